import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.fail;

/**
 * Starts HrdMIDlet in MicroEmulator's headless host, as a player's phone would, and presses its
 * keys. Frames run on the MIDlet's own thread; tests wait for what they expect.
 */
class Emulator {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6;

	static HrdMIDlet midlet;
	static MainCanvas canvas;

	interface Condition {
		boolean holds();
	}

	/** Starts the MIDlet and waits until the welcome menu has slid in. */
	static MainCanvas start() {
		Headless.main(new String[] { "--appclassloader", "system", "HrdMIDlet" });
		midlet = (HrdMIDlet) MIDletBridge.getCurrentMIDlet();
		waitFor("the MIDlet's screen", new Condition() {
			public boolean holds() {
				canvas = (MainCanvas) Display.getDisplay(midlet).getCurrent();
				return canvas != null;
			}
		});
		waitForWelcome();
		return canvas;
	}

	static void waitForWelcome() {
		waitFor("the welcome menu at rest", new Condition() {
			public boolean holds() {
				return screen() == MainCanvas.WELCOME && canvas.welcome != null
						&& !canvas.welcome.keyLock && !WelCome.isStart;
			}
		});
	}

	/**
	 * Presses and releases a key through the emulator's display, as the keypad does, and waits
	 * until the display's event thread has handled it.
	 */
	static void press(int keyCode) {
		DisplayAccess display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		display.keyPressed(keyCode);
		display.keyReleased(keyCode);
		final boolean[] handled = { false };
		Display.getDisplay(midlet).callSerially(new Runnable() {
			public void run() {
				handled[0] = true;
			}
		});
		waitFor("key " + keyCode, new Condition() {
			public boolean holds() {
				return handled[0];
			}
		});
	}

	static void press(int keyCode, int times) {
		for (int i = 0; i < times; i++) {
			press(keyCode);
		}
	}

	/** The screen MainCanvas shows, one of its constants. */
	static int screen() {
		try {
			Field field = MainCanvas.class.getDeclaredField("canvas");
			field.setAccessible(true);
			return field.getInt(null);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static void waitForScreen(final int expected) {
		waitFor("screen " + expected, new Condition() {
			public boolean holds() {
				return screen() == expected;
			}
		});
	}

	static void waitFor(String what, Condition condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
