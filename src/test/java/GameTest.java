/*
 * Plays the real game in the emulator: opens it from the welcome menu, waits out the entry
 * animation, then selects and moves pieces by key and checks hrd, the step count and the screen.
 * Each test ends with SOFT_LEFT so the next one finds the welcome menu.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class GameTest {

	/**
	 * The board that startGame copies, row by row; -1 marks the two free cells.
	 */
	static final int[][] LAYOUT = { { 0, 0, 1, 1 }, { 3, 3, 1, 1 }, { 4, 4, 5, 5 },
			{ 9, 6, 7, 2 }, { 8, -1, -1, 2 } };

	/** A way through the board: the piece, then U, D, L or R. */
	static final String SOLUTION = "6D6R8R9D4D5L2U5L6R7D2L6U7R2D1D0R0R3U5U4U8U8L2L6L6D1D5R5R4U2U9R8D2L1L7U6R7U6U9R9R1D";

	static Game game;

	@BeforeClass
	public static void start() {
		Emulator.start();
	}

	/** Chooses "start game" on the welcome menu and waits for the game screen. */
	static void openGame() {
		Emulator.waitForWelcome();
		// RIGHT three times clamps the highlight to item 0, then LEFT moves it to item 1, which
		// starts the game.
		Emulator.press(Emulator.RIGHT, 3);
		Emulator.press(Emulator.LEFT);
		Emulator.press(Emulator.FIRE);
		Emulator.waitForScreen(MainCanvas.GAME);
		game = Emulator.canvas.game;
	}

	/** Starts a new game and waits until the pieces have landed. */
	static void newGame() {
		openGame();
		Emulator.waitFor("the pieces to land", () -> !Game.keyLock);
	}

	/** Selects the piece with FIRE and moves it one cell, then waits until it has landed. */
	static void move(int piece, char direction) {
		// The selection cycles through ten pieces, so reaching piece 2 from piece 8 takes (2 - 8 +
		// 10) % 10 = 4 presses.
		Emulator.press(Emulator.FIRE, (piece - game.select + 10) % 10);
		Fighter f = Round.fighter[piece];
		int row = f.getAppearX() + (direction == 'D' ? 1 : direction == 'U' ? -1 : 0);
		int col = f.getAppearY() + (direction == 'R' ? 1 : direction == 'L' ? -1 : 0);
		Emulator.press(direction == 'U' ? Emulator.UP : direction == 'D' ? Emulator.DOWN
				: direction == 'L' ? Emulator.LEFT : Emulator.RIGHT);
		Emulator.waitFor("piece " + piece + " at " + row + "," + col, () -> !Game.keyLock
				&& f.getAppearX() == row && f.getAppearY() == col);
	}

	@Test
	public void keysWaitForThePiecesToLand() {
		openGame();
		// Keys pressed before the pieces land are dropped: the selection and the board stay as
		// they were.
		Emulator.press(Emulator.FIRE);
		Emulator.press(Emulator.DOWN);
		assertEquals(0, game.select);
		assertArrayEquals(LAYOUT, Game.hrd);
		Emulator.waitFor("the pieces to land", () -> !Game.keyLock);
		Emulator.press(Emulator.FIRE);
		Emulator.waitFor("the next piece", () -> game.select == 1);
		Emulator.press(Emulator.SOFT_LEFT);
	}

	@Test
	public void selectedPieceMovesIntoFreeCellsOnly() {
		newGame();
		move(6, 'D');
		assertEquals(-1, Game.hrd[3][1]);
		assertEquals(6, Game.hrd[4][1]);
		assertEquals(1, game.step);
		// Piece 8 holds the cell left of piece 6 on row 4, so this move is refused and the step
		// count stays 1.
		Emulator.press(Emulator.LEFT);
		Emulator.press(Emulator.FIRE, 4);
		Emulator.waitFor("piece 0", () -> game.select == 0);
		assertEquals(4, Round.fighter[6].getAppearX());
		assertEquals(1, game.step);
		Emulator.press(Emulator.SOFT_LEFT);
	}

	@Test
	public void slidesOfUprightPiecesCountAsSteps() {
		newGame();
		Emulator.press(Emulator.FIRE, 2);
		// Pieces 3, 4 and 5 stand upright, each with a free cell above it once 3 has moved.
		Game.hrd = new int[][] { { -1, 0, 0, -1 }, { 3, 1, 1, 5 }, { 3, 1, 1, 5 },
				{ 4, 6, 7, 2 }, { 4, 8, 9, 2 } };
		// Each row gives a piece's row, column and style, matching the board above.
		int[][] places = { { 0, 1, 2 }, { 1, 1, 3 }, { 3, 3, 1 }, { 1, 0, 1 }, { 3, 0, 1 },
				{ 1, 3, 1 }, { 3, 1, 4 }, { 3, 2, 4 }, { 4, 1, 4 }, { 4, 2, 4 } };
		for (int i = 0; i < places.length; i++) {
			Round.fighter[i].initPos1(places[i][0], places[i][1], places[i][2]);
		}
		move(3, 'U');
		move(4, 'U');
		move(5, 'U');
		assertEquals(3, game.step);
		Emulator.press(Emulator.SOFT_LEFT);
	}

	@Test
	public void playingTheBoardThroughWinsAndTheNextGameStartsAfresh() {
		newGame();
		for (int i = 0; i < SOLUTION.length(); i += 2) {
			move(SOLUTION.charAt(i) - '0', SOLUTION.charAt(i + 1));
		}
		Emulator.waitForScreen(MainCanvas.GAME_OVER);
		// Each slide counts one step, so the count equals the number of piece and direction pairs.
		assertEquals(SOLUTION.length() / 2, game.step);
		Emulator.press(Emulator.FIRE);
		// startGame copies the layout again and resets the step count.
		newGame();
		assertArrayEquals(LAYOUT, Game.hrd);
		assertEquals(0, game.step);
		Emulator.press(Emulator.SOFT_LEFT);
	}

	@Test
	public void leftSoftKeyLeavesTheGameAndContinueShowsItAgain() {
		newGame();
		move(8, 'R');
		Emulator.press(Emulator.SOFT_LEFT);
		Emulator.waitForWelcome();
		// continueGame only switches screens, so the board and step count of the game that was
		// left are kept.
		Emulator.canvas.continueGame();
		Emulator.waitForScreen(MainCanvas.GAME);
		assertEquals(8, Game.hrd[4][1]);
		assertEquals(1, game.step);
		Emulator.press(Emulator.SOFT_LEFT);
	}
}
