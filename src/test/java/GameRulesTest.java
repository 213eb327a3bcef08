/*
 * Drives Game's key handling directly on a small board set in board(), with no frames running, so
 * each move stays visible in hrd and moving.
 */
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Game's board rules, without the emulator: no piece is drawn, so none slides. */
public class GameRulesTest {

	Game game = new Game(null);

	@Before
	public void board() {
		Game.hrd = new int[][] { { 2, -1, 0, 0 }, { 2, -1, -1, -1 }, { -1, 1, 1, -1 },
				{ -1, 1, 1, -1 }, { 6, -1, -1, -1 } };
		Round.fighter[2].initPos1(0, 0, 1);
		Round.fighter[0].initPos1(0, 2, 2);
		Round.fighter[1].initPos1(2, 1, 3);
		Round.fighter[6].initPos1(4, 0, 4);
	}

	/**
	 * Picks the piece and clears the lock that each accepted move sets, since no frame releases it
	 * here.
	 */
	void press(int piece, int keyCode) {
		game.select = piece;
		Game.keyLock = false;
		game.keyPressed(keyCode);
	}

	@Test
	public void eachShapeLeavesItsCellsAndTakesItsNewOnes() {
		press(2, KeyDefines.KEY_DOWN);
		press(0, KeyDefines.KEY_DOWN);
		press(1, KeyDefines.KEY_RIGHT);
		press(6, KeyDefines.KEY_RIGHT);
		assertArrayEquals(new int[][] { { -1, -1, -1, -1 }, { 2, -1, 0, 0 }, { 2, -1, 1, 1 },
				{ -1, -1, 1, 1 }, { -1, 6, -1, -1 } }, Game.hrd);
		// No frame has run, so moving still holds the last moved piece, 6, whose target column is
		// 1.
		assertEquals(6, game.moving);
		assertEquals(1, game.moveY);
	}

	@Test
	public void blockedMoveChangesNothing() {
		Round.fighter[0].initPos1(1, 2, 2);
		Game.hrd[0][2] = Game.hrd[0][3] = -1;
		Game.hrd[1][2] = Game.hrd[1][3] = 0;
		// Piece 0 at row 1 needs cells (2,2) and (2,3) free, but piece 1 holds (2,2).
		press(0, KeyDefines.KEY_DOWN);
		assertEquals(0, Game.hrd[1][2]);
		assertEquals(1, Game.hrd[2][2]);
		assertFalse(Game.keyLock);
		assertEquals(-1, game.moving);
	}

	@Test
	public void theGameIsWonWhenTheBigPieceRestsAtTheExit() {
		MainCanvas.changeCanvas(MainCanvas.GAME);
		Round.fighter[1].initPos1(3, 2, 3);
		game.act();
		// The exit needs row 3, column 1, so column 2 keeps the game screen.
		assertEquals(MainCanvas.GAME, Emulator.screen());
		Round.fighter[1].initPos1(3, 1, 3);
		game.act();
		assertEquals(MainCanvas.GAME_OVER, Emulator.screen());
	}
}
