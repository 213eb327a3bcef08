import javax.microedition.lcdui.Graphics;

/**
 * The game on the board of Round.rounds[1]. The selected piece moves one cell per direction key;
 * the game is won when the 2x2 piece rests at the exit.
 */
public class Game {
	/**
	 * hrd[row][col] is the index of the fighter covering that cell, or -1 for an empty cell.
	 */
	static int hrd[][];
	/** Keys are ignored while set: during the entry animations and while a piece slides. */
	static boolean keyLock = true;
	/** Raised by a piece on the first frame of its slide. */
	static boolean isAddStep = false;

	MainCanvas mainCanvas;
	int select = 0;
	int step = 0;
	/** The fighter sliding to (moveX, moveY), or -1. */
	int moving = -1;
	int moveX, moveY;

	public Game(MainCanvas mainCanvas) {
		this.mainCanvas = mainCanvas;
	}

	public void startGame() {
		hrd = new int[Round.rounds[1].length][];
		for (int i = 0; i < hrd.length; i++) {
			hrd[i] = Round.rounds[1][i].clone();
		}
		Round.initPos(1);
		step = 0;
		moving = -1;
		isAddStep = false;
		// Bing1's entry releases the lock when the last piece lands.
		keyLock = true;
		select = 0;
		for (int i = 0; i < Round.fighter.length; i++) {
			Round.fighter[i].setColor(i == select);
		}
	}

	public void continueGame() {
		MainCanvas.changeCanvas(MainCanvas.GAME);
	}

	public void keyPressed(int keyCode) {
		if (keyLock)
			return;

		Fighter f = Round.fighter[select];
		int x = f.getAppearX();
		int y = f.getAppearY();
		if (keyCode == KeyDefines.KEY_PAUSE) {
			MainCanvas.changeCanvas(MainCanvas.WELCOME);
		} else if (keyCode == KeyDefines.KEY_SHOOT_A) {
			f.setColor(false);
			select = (select + 1) % Round.fighter.length;
			Round.fighter[select].setColor(true);
		} else {
			f.setMoveFalse();
			f.MoveDirect();
			if (keyCode == KeyDefines.KEY_UP && f.getCanMoveUp()) {
				move(f, x - 1, y);
			} else if (keyCode == KeyDefines.KEY_DOWN && f.getCanMoveDown()) {
				move(f, x + 1, y);
			} else if (keyCode == KeyDefines.KEY_LEFT && f.getCanMoveLeft()) {
				move(f, x, y - 1);
			} else if (keyCode == KeyDefines.KEY_RIGHT && f.getCanMoveRight()) {
				move(f, x, y + 1);
			}
		}
	}

	/** Moves the selected piece to (x, y) in hrd and starts its slide there. */
	private void move(Fighter f, int x, int y) {
		keyLock = true;
		fill(f, f.getAppearX(), f.getAppearY(), DataResource.NULL);
		fill(f, x, y, select);
		// The target comes first: act, on the frame thread, reads it once moving is set.
		moveX = x;
		moveY = y;
		moving = select;
		f.setNewPos(x, y);
	}

	/**
	 * Sets every cell of the piece with its top-left cell at (x, y). Style 1 is two rows by one
	 * column, 2 one row by two columns, 3 two by two and 4 one cell.
	 */
	private void fill(Fighter f, int x, int y, int value) {
		int style = f.getStyle();
		int rows = (style == 1 || style == 3) ? 2 : 1;
		int cols = (style == 2 || style == 3) ? 2 : 1;
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				hrd[x + i][y + j] = value;
			}
		}
	}

	public void keyReleased(int keyCode) {
	}

	public void act() {
		if (isAddStep) {
			step++;
			isAddStep = false;
		}
		if (moving >= 0 && Round.fighter[moving].getAppearX() == moveX
				&& Round.fighter[moving].getAppearY() == moveY) {
			moving = -1;
			keyLock = false;
		}
		// The exit: the 2x2 piece on rows 3-4, columns 1-2.
		Fighter caoCao = Round.fighter[DataResource.CAOCAO];
		if (caoCao.getAppearX() == 3 && caoCao.getAppearY() == 1) {
			MainCanvas.changeCanvas(MainCanvas.GAME_OVER);
		}
	}

	public void paint(Graphics g) {
		g.drawImage(Hrd.board[0], 0, 0, Graphics.TOP | Graphics.LEFT);
		for (int i = 0; i < Round.fighter.length; i++) {
			Round.fighter[i].draw(g);
		}
		g.setColor(255, 255, 0);
		g.drawRect(44, 124, 88, 84);
		g.drawString("EXIT", 78, 198, Graphics.TOP | Graphics.LEFT);
		g.drawString("Steps: " + step, 2, 2, Graphics.TOP | Graphics.LEFT);
	}
}
