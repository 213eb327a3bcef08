/*
 * Three LEFT presses reach the welcome menu's last item, and FIRE there must end the MIDlet.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitDestroysTheMidlet() {
		Emulator.start();
		Emulator.press(Emulator.LEFT, 3);
		Emulator.press(Emulator.FIRE);
		Emulator.waitFor("the MIDlet to end",
				() -> MIDletBridge.getMIDletContext(Emulator.midlet) == null);
	}
}
