/*
 * Acts as the full-screen canvas that routes painting and key events to whichever screen the
 * static canvas index selects. While loading is set, each paint draws the progress bar and runs
 * one step of loadData, then requests another paint, until the loader reports complete. One of
 * those steps starts FrameThread, which roughly every 10 ms calls go: go advances the game when
 * the GAME screen is active and repaints synchronously.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class MainCanvas extends FullCanvas {

	public static final int WELCOME = 0;
	public static final int GAME = 1;
	public static final int HISCORE = 2;
	public static final int GAME_OVER = 3;
	public static final int OPTION = 4;
	public static final int LOAD_GAME = 5;
	public static final int MODESET = 6;
	public static final int SHOW = 7;
	public static final int DEMO = 8;

	public MIDlet mid;
	boolean isGame = false;
	/**
	 * Static so that changeCanvas can switch screens without an instance. It starts at 0, which is
	 * WELCOME.
	 */
	private static int canvas;
	private FrameThread thread;
	WelCome welcome;
	Option1 option;
	GameOver gameOver;
	LoadGame loadGame;
	public Game game;
	Hrd hrd;
	public Demo demo;
	private boolean loading;
	private Load loader;
	private GameSound sound;
	private int curLoadProgress = -1;

	private void go() {

		if (canvas == GAME) {
			game.act();
		}

		repaint(); // 画面重绘
		serviceRepaints(); // 刷新画面

	}

	public void loadData() {

		// Each paint runs one case, so the progress bar is redrawn between the costly steps. Case
		// 6 repeats loader.complete() until paint sees isComplete.
		switch (curLoadProgress) {

		case -1:
			curLoadProgress++;
			loader.inc(16);

			break;

		case 0:
			loader.inc(16);
			curLoadProgress++;
			break;

		case 1:
			welcome = new WelCome(this);
			gameOver = new GameOver(this);
			loader.inc(16);
			curLoadProgress++;
			break;

		case 2:
			option = new Option1(this);
			sound = new GameSound();
			sound.start();
			loader.inc(16);
			curLoadProgress++;
			break;

		case 3:
			// Constructing Hrd triggers its static image loading.
			hrd = new Hrd();
			loader.inc(16);
			curLoadProgress++;
			break;

		case 4:
			demo = new Demo();
			loader.inc(16);
			curLoadProgress++;
			break;

		case 5:
			// The frame thread starts only here, after the screens built in the earlier steps
			// exist.
			thread.start();
			loader.setPercent(100);
			curLoadProgress++;
			break;

		case 6:
			loader.complete();
			break;

		}

	}

	public MainCanvas(MIDlet mainMidlet) {
		mid = mainMidlet;

		loader = new Load(20, 100, 136, 10);
		loading = true;

		thread = new FrameThread(this);

	}

	public static void changeCanvas(int index) {

		canvas = index;
	}

	public void startGame() {

		game.startGame();

	}

	public void start() {
	}

	public void continueGame() {

		game.continueGame();

	}

	public void pause() {
	}

	protected void keyPressed(int keyCode) {

		try {

			// Most screens receive the mapped game action. The game screen gets the raw key code
			// instead, and the option screen gets both.
			int gameAction = getGameAction(keyCode);

			switch (canvas) {

			case WELCOME:
				welcome.keyPressed(gameAction);
				repaint();

				break;

			case GAME:
				game.keyPressed(keyCode);
				repaint();

				break;

			case GAME_OVER:

				gameOver.keyPressed(gameAction);
				repaint();
				break;

			case OPTION:

				option.keyPressed(gameAction, keyCode);
				repaint();
				break;

			case LOAD_GAME:
				loadGame.keyPressed(gameAction);
				repaint();
				break;

			case DEMO:
				demo.keyPressed(gameAction);
				repaint();
				break;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Only the game screen receives key releases.
	 */
	protected void keyReleased(int keyCode) {

		switch (canvas) {
		case GAME:
			game.keyReleased(keyCode);
			break;
		}

	}

	public void paint(Graphics g) {

		if (loading) {
			loader.draw(g);
			loadData();
			if (loader.isComplete()) {
				loading = false;
			}
			// Loading runs before the frame thread starts, so this repaint is what keeps the
			// loading steps advancing.
			repaint();
			return;

		}
		switch (canvas) {

		case WELCOME:
			welcome.paint(g);
			break;

		case GAME:
			game.paint(g);
			break;

		case GAME_OVER:
			gameOver.paint(g);
			break;

		case OPTION:
			option.paint(g);
			break;

		case LOAD_GAME:
			loadGame.paint(g);
			break;

		case DEMO:
			demo.paint(g);
			break;
		
		}
	}

	/**
	 * game stays null until this runs, and startGame, continueGame and the GAME screen all
	 * dereference it.
	 */
	public void createGame() {
		game = new Game(this);
		isGame = true;
	}
	
	public boolean getIsGame(){
		return isGame;
		
	}

	static class FrameThread extends Thread {
		private final MainCanvas mainCanvas;

		FrameThread(MainCanvas mainCanvas) {
			super();
			this.mainCanvas = mainCanvas;
		}

		public void run() {
			while (true) {
				try {
					// Any exception is printed and the loop goes on, so one failing frame does not
					// stop the game.
					sleep(10);
					mainCanvas.go();
					
				} catch (Exception e) {

					e.printStackTrace();
				}
			}
		}

	}

}
