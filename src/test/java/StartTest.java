/*
 * Checks loading, the welcome menu's highlight and the demo in the emulator, each test leaving the
 * welcome menu at rest for the next.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class StartTest {

	@BeforeClass
	public static void start() {
		Emulator.start();
	}

	@Test
	public void loadingReachesTheWelcomeMenu() {
		assertEquals(MainCanvas.WELCOME, Emulator.screen());
		// Both screens are built during loading.
		assertNotNull(Emulator.canvas.option);
		assertNotNull(Emulator.canvas.demo);
	}

	@Test
	public void highlightMovesAndClampsAndFireOpensTheDemo() {
		WelCome welcome = Emulator.canvas.welcome;
		// LEFT raises the highlight and RIGHT lowers it; both clamp, at 3 and at 0.
		Emulator.press(Emulator.LEFT, 5);
		Emulator.waitFor("the last item", () -> welcome.select == 3);
		Emulator.press(Emulator.RIGHT, 5);
		Emulator.waitFor("the first item", () -> welcome.select == 0);
		Emulator.press(Emulator.LEFT, 2);
		Emulator.press(Emulator.FIRE);
		Emulator.waitForScreen(MainCanvas.DEMO);
		assertEquals(2, welcome.select);
		Emulator.press(Emulator.UP);
		Emulator.waitForWelcome();
	}

	@Test
	public void demoRunsToTheEndStartsOverAndAnyKeyLeavesIt() {
		WelCome welcome = Emulator.canvas.welcome;
		Demo demo = Emulator.canvas.demo;
		Emulator.press(Emulator.RIGHT, 3);
		Emulator.press(Emulator.LEFT, 2);
		Emulator.press(Emulator.FIRE);
		Emulator.waitForScreen(MainCanvas.DEMO);
		// times passes 98 at the congratulation, then drops back when the demo starts over.
		Emulator.waitFor("the congratulation", () -> demo.times > 98);
		Emulator.waitFor("the demo to start over", () -> demo.times < 98);
		Emulator.press(Emulator.UP);
		Emulator.waitForWelcome();
		// Leaving the demo resets its counter.
		assertEquals(0, demo.times);
	}
}
