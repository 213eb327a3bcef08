/*
 * Runs the options screen in the emulator: moves its highlight, defines new keys and checks the
 * game obeys them, and switches sound off and on. It waits on the screen's animation fields before
 * keys, which are ignored while they run.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import com.orion.mid.MySound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OptionsTest {

	static Option1 option;

	@BeforeClass
	public static void start() {
		option = Emulator.start().option;
	}

	/** Opens the options from the welcome menu and waits until their items have risen in. */
	static void openOptions() {
		Emulator.waitForWelcome();
		// RIGHT three times clamps the welcome highlight to item 0, the options.
		Emulator.press(Emulator.RIGHT, 3);
		Emulator.press(Emulator.FIRE);
		Emulator.waitForScreen(MainCanvas.OPTION);
		Emulator.waitFor("the options at rest", () -> !Option1.begin && !option.keyLock);
		// Three presses clamp the highlight on the first item whatever it was.
		Emulator.press(Emulator.UP, 3);
	}

	/** Waits until the menu, the sound choice or the next key prompt has slid in. */
	static void waitForRest() {
		// On the menu both slide counters must be 0; on a sub-screen times must have reached 5.
		Emulator.waitFor("the options at rest", () -> !option.keyLock && (option.isOption
				? option.times1 == 0 && option.times2 == 0 : option.times == 5));
	}

	static void backToWelcome() {
		waitForRest();
		// The last item returns to the welcome menu.
		Emulator.press(Emulator.DOWN, 3);
		Emulator.press(Emulator.FIRE);
		Emulator.waitForWelcome();
	}

	@Test
	public void highlightClampsAndMainMenuGoesBack() {
		openOptions();
		Emulator.press(Emulator.DOWN, 5);
		Emulator.waitFor("the last item", () -> option.select == 3);
		Emulator.press(Emulator.UP, 5);
		Emulator.waitFor("the first item", () -> option.select == 0);
		backToWelcome();
		// Leaving sets begin again, so the next visit replays the entry.
		assertTrue(Option1.begin);
	}

	@Test
	public void definedKeysMoveThePiecesInTheGame() {
		openOptions();
		Emulator.press(Emulator.FIRE);
		int[] keys = { Canvas.KEY_NUM4, Canvas.KEY_NUM6, Canvas.KEY_NUM2, Canvas.KEY_NUM8,
				Canvas.KEY_NUM5 };
		for (int i = 0; i < keys.length; i++) {
			waitForRest();
			Emulator.press(keys[i]);
		}
		Emulator.waitFor("the options menu", () -> option.isOption);
		// The third key defined becomes the up key.
		assertEquals(Canvas.KEY_NUM2, KeyDefines.KEY_UP);
		backToWelcome();
		GameTest.newGame();
		// The default FIRE and RIGHT go first; the wait below expects NUM5 pressed eight times
		// from piece 0 to select piece 8 and NUM6 to move it right.
		Emulator.press(Emulator.FIRE, 8);
		Emulator.press(Emulator.RIGHT);
		Emulator.press(Canvas.KEY_NUM5, 8);
		Emulator.press(Canvas.KEY_NUM6);
		Emulator.waitFor("piece 8 to move right", () -> Game.hrd[4][1] == 8 && !Game.keyLock);
		assertEquals(1, Round.fighter[8].getAppearY());
		Emulator.press(Emulator.SOFT_LEFT);
	}

	@Test
	public void soundSwitchStopsAndStartsTheEffects() throws InterruptedException {
		openOptions();
		Emulator.press(Emulator.DOWN);
		Emulator.press(Emulator.FIRE);
		waitForRest();
		Emulator.press(Emulator.DOWN);
		Emulator.press(Emulator.FIRE);
		Emulator.waitFor("the options menu", () -> option.isOption);
		assertFalse(MySound.isOn());
		int played = GameSound.played;
		GameSound.weapon(1);
		// With sound off ask adds nothing, so no tone is counted even after 300 ms.
		Thread.sleep(300);
		assertEquals(played, GameSound.played);

		waitForRest();
		Emulator.press(Emulator.DOWN);
		Emulator.press(Emulator.FIRE);
		waitForRest();
		Emulator.press(Emulator.FIRE);
		Emulator.waitFor("the options menu", () -> option.isOption);
		GameSound.weapon(1);
		Emulator.waitFor("the effect", () -> GameSound.played > played);
		backToWelcome();
	}
}
