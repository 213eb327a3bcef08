/*
 * Draws the title menu one frame per paint call and turns key presses into a menu choice. While
 * static isStart is true, four menu images slide in from the right over 40 frames with keys
 * locked. After that the menu holds still, and the selected entry shows its ForeLine.zi image.
 * FIRE sets isChangeCanvas, so the next 40 frames slide the images back out before paint acts on
 * select.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class WelCome {

	boolean first = true;

	private static final int STARTX = 30;
	private static final int STARTY = 61;
	private static final int GAP = 25;

	/** 菜单音乐号 */
	private int menuSound;
	private static final int MENUSOUND = 1;
	/** 当前选择的菜单项 */
	int select = 0;

	private boolean waiting;

	MainCanvas mainCanvas;

	int times = 0;
	int times1 = 0;
	int times3 = 0;
	int zi = 0;
	int zi1 = 2;
	boolean beginZi1 = false;

	/**
	 * Static, so it outlives this object; every exit except quitting sets it back to true, and the
	 * slide-in replays on the next visit.
	 */
	static boolean isStart = true;
	boolean keyLock = true;
	boolean isChangeCanvas = false;

	WelCome(MainCanvas mainCanvas) {
		this.mainCanvas = mainCanvas;
	}

	/**
	 * Keys are ignored while keyLock is set, which covers both slide animations. LEFT moves the
	 * selection down the list and RIGHT moves it up, clamped to 0..3. FIRE starts the leave
	 * animation.
	 */
	protected void keyPressed(int keyCode) {
		if (keyLock)
			return;

		switch (keyCode) {
		case Canvas.LEFT:
			select++;
			if (select > 3) {
				select = 3;
			}
			break;

		case Canvas.RIGHT:
			select--;
			if (select < 0) {
				select = 0;
			}
			break;

		case Canvas.FIRE:
			isChangeCanvas = true;
			break;
		}
	}

	public void paint(Graphics g) {

		switch (menuSound) {
		default:
			break;

		case MENUSOUND:
			menuSound = -1;
			break;
		}

		g.drawImage(ForeLine.bg0, 0, 0, Graphics.LEFT | Graphics.TOP);

		// Leave animation: each frame shifts every item 2 px right of its resting x, up to 78 px
		// as times3 runs 0 to 39, and returns early so the still menu is skipped.
		if (isChangeCanvas) {
			keyLock = true;
			g.drawImage(ForeLine.menu[3], 20 + times3 * 2, 140,
					Graphics.LEFT | Graphics.TOP);
			g.drawImage(ForeLine.menu[2], 39 + times3 * 2, 140,
					Graphics.LEFT | Graphics.TOP);
			g.drawImage(ForeLine.menu[0], 60 + times3 * 2, 125,
					Graphics.LEFT | Graphics.TOP);
			g.drawImage(ForeLine.menu[1], 80 + times3 * 2, 108,
					Graphics.LEFT | Graphics.TOP);
			g.drawImage(ForeLine.bg1, 98, 0, Graphics.LEFT | Graphics.TOP);

			times3++;

			if (times3 >= 40) {
				times3 = 0;
				isStart = false;
				keyLock = false;
				isChangeCanvas = false;

				// Reached once, on the 40th leave frame, after the flags are reset; select 0 opens
				// options, 1 the game, 2 the demo, 3 quits.
				switch (select) {
				case 3:
					// 结束当前游戏
					mainCanvas.mid.notifyDestroyed();
					break;

				case 0:
					isStart = true;
					MainCanvas.changeCanvas(MainCanvas.OPTION);
					break;

				case 1:
					// createGame runs only when getIsGame returns false; startGame runs either
					// way.
					isStart = true;
					if (!mainCanvas.getIsGame())
						mainCanvas.createGame();
					mainCanvas.game.startGame();
					MainCanvas.changeCanvas(MainCanvas.GAME);
					break;

				case 2:
					isStart = true;
					mainCanvas.demo.init();
					MainCanvas.changeCanvas(MainCanvas.DEMO);
					break;
				}
			}
			return;
		}

		// Slide-in: items start 80 px right of their resting x and move 2 px left per frame; e.g.
		// menu[3] goes from 100 to 22 by the 40th frame.
		if (isStart) {
			keyLock = true;
			g.drawImage(ForeLine.menu[3], 100 - times3 * 2, 140,
					Graphics.LEFT | Graphics.TOP);
			g.drawImage(ForeLine.menu[2], 120 - times3 * 2, 140,
					Graphics.LEFT | Graphics.TOP);
			g.drawImage(ForeLine.menu[0], 140 - times3 * 2, 125,
					Graphics.LEFT | Graphics.TOP);
			g.drawImage(ForeLine.menu[1], 160 - times3 * 2, 108,
					Graphics.LEFT | Graphics.TOP);

			times3++;

			if (times3 >= 40) {
				times3 = 0;
				isStart = false;
				keyLock = false;
			}
		}

		// Also runs on the frame the slide-in ends. Entry 0 sits at (80,108) and entry 3 at
		// (20,140).
		if (!isStart) {
			if (select == 0)
				g.drawImage(ForeLine.zi[0], 80, 108, Graphics.LEFT
						| Graphics.TOP);
			else
				g.drawImage(ForeLine.menu[1], 80, 108, Graphics.LEFT
						| Graphics.TOP);

			if (select == 1)
				g.drawImage(ForeLine.zi[1], 60, 125, Graphics.LEFT
						| Graphics.TOP);
			else
				g.drawImage(ForeLine.menu[0], 60, 125, Graphics.LEFT
						| Graphics.TOP);

			if (select == 2)
				g.drawImage(ForeLine.zi[2], 39, 140, Graphics.LEFT
						| Graphics.TOP);
			else
				g.drawImage(ForeLine.menu[2], 39, 140, Graphics.LEFT
						| Graphics.TOP);

			if (select == 3)
				g.drawImage(ForeLine.zi[3], 20, 140, Graphics.LEFT
						| Graphics.TOP);
			else
				g.drawImage(ForeLine.menu[3], 20, 140, Graphics.LEFT
						| Graphics.TOP);
		}

		g.drawImage(ForeLine.bg1, 98, 0, Graphics.LEFT | Graphics.TOP);

	}

}
