import javax.microedition.lcdui.Graphics;

/**
 * The LOAD_GAME screen. Nothing switches to it, so it draws and handles nothing.
 */
class LoadGame {

	protected void keyPressed(int keyCode) {
	}

	public void paint(Graphics g) {
	}
}
