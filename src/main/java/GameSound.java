import java.util.Vector;

import javax.microedition.media.Manager;

import com.orion.mid.MySound;

/**
 * Sound effects. Each static call asks for one short tone, and this thread, which MainCanvas
 * starts, plays the tones in turn, so a frame is never held up by sound. Nothing is asked for
 * while MySound is switched off.
 */
class GameSound extends Thread {
	/** Tones waiting to be played, as MIDI notes. */
	static Vector notes = new Vector();
	/** Tones played so far. */
	static volatile int played = 0;

	private static final int DURATION = 120, VOLUME = 80;

	static void run(int index) {
		ask(48 + index * 4);
	}

	static void wolf() {
		ask(57);
	}

	static void horse(int index) {
		ask(64 + index * 2);
	}

	static void weapon(int index) {
		ask(76 + index * 3);
	}

	private static void ask(int note) {
		if (!MySound.isOn())
			return;
		synchronized (notes) {
			notes.addElement(new Integer(note));
			notes.notify();
		}
	}

	public void run() {
		while (true) {
			int note;
			try {
				synchronized (notes) {
					while (notes.isEmpty())
						notes.wait();
					note = ((Integer) notes.elementAt(0)).intValue();
					notes.removeElementAt(0);
				}
				played++;
				Manager.playTone(note, DURATION, VOLUME);
				sleep(DURATION);
			} catch (Exception e) {
				// No audio device or an interrupted wait: the game goes on without this tone.
			}
		}
	}
}
