/*
 * Draws and moves one piece two columns wide. While begin is set it flies in; otherwise it is
 * drawn at its cell and, while selected, slides over six frames to the cell given by setNewPos,
 * then commits that cell, which is when Game.act releases the keys. MoveDirect reads Game.hrd to
 * set the flags Game checks before it moves the piece.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;

/**
 * A piece lying across two columns of one row (style 2). appearX is the row and appearY the
 * column.
 */
class GuanYu extends Fighter {

	int appearX;
	int appearY;

	Random ran = new Random();

	int newAppearX;
	int newAppearY;
	/**
	 * Frame counter shared by the slide and the entry fly-in; each sets it back to 0 when it ends.
	 */
	int times = 0;

	int pictureX = 0;
	int pictureY = 0;

	// 角色播放音效时用来控制只播放一次
	int times1 = 0;

	int style = 2;

	/**
	 * Set by MoveDirect and cleared by setMoveFalse; MoveDirect leaves a flag unchanged when its
	 * bound check fails, so it must run after setMoveFalse.
	 */
	boolean canMoveUp;
	boolean canMoveDown;
	boolean canMoveLeft;
	boolean canMoveRight;

	/**
	 * Marks the selected piece: only then does it slide, and it is drawn with the overlay
	 * Hrd.board[2].
	 */
	boolean isColor = false;

	/** 开始(进场)时的坐标 */
	int beginX = -88;
	int beginY = 0;
	boolean begin = false;

	public void draw(Graphics g) {
		if (begin) {
			drawBegin(g);
			return;
		}
		int x = appearY * DataResource.moveX;
		int y = appearX * DataResource.moveY;
		// At rest on its target: one horse or weapon tone is played, then times1 blocks repeats
		// until the piece is deselected.
		if (isColor && appearX == newAppearX && appearY == newAppearY) {
			if (times1 == 0) {
				if (Math.abs(ran.nextInt() % 2) == 0) {
					GameSound.horse(Math.abs(ran.nextInt() % 3));
				} else {
					GameSound.weapon(Math.abs(ran.nextInt() % 3));
				}
				times1 = 1;
			}
		} else if (isColor) {
			if (times == 0) {
				Game.isAddStep = true;
				GameSound.run(0);
			}
			// Six frames, 0/5 ... 5/5 of the way, then the new cell is committed.
			x += (newAppearY - appearY) * DataResource.moveX * times / 5;
			y += (newAppearX - appearX) * DataResource.moveY * times / 5;
			times++;
			// The frame with times 5 is drawn at the target; this check then commits the cell,
			// after which Game.act finds the piece at its target and releases the keys.
			if (times > 5) {
				times = 0;
				appearX = newAppearX;
				appearY = newAppearY;
			}
		} else {
			times1 = 0;
		}
		g.drawImage(Hrd.fighter[0], DataResource.startX + pictureX + x,
				DataResource.startY + pictureY + y, Graphics.LEFT | Graphics.TOP);
		if (isColor) {
			g.drawImage(Hrd.board[2], DataResource.startX + x, DataResource.startY + y,
					Graphics.LEFT | Graphics.TOP);
		}
	}

	public void initPos(int x, int y, int style) {
		initPos1(x, y, style);
		begin = true;
	}

	public int getStyle() {
		return style;
	}

	public void setNewPos(int x, int y) {
		newAppearX = x;
		newAppearY = y;
	}

	/** 计算方向并直接保存: the cells entered must all hold -1. */
	public int MoveDirect() {
		// Counts the free directions; moving down or up needs both cells below or above the piece
		// free, moving sideways needs one cell.
		int direct = 0;
		if (appearX + 1 < Game.hrd.length) {
			canMoveDown = Game.hrd[appearX + 1][appearY] == DataResource.NULL
					&& Game.hrd[appearX + 1][appearY + 1] == DataResource.NULL;
			if (canMoveDown)
				direct++;
		}
		if (appearX - 1 >= 0) {
			canMoveUp = Game.hrd[appearX - 1][appearY] == DataResource.NULL
					&& Game.hrd[appearX - 1][appearY + 1] == DataResource.NULL;
			if (canMoveUp)
				direct++;
		}
		if (appearY + 2 < Game.hrd[appearX].length) {
			canMoveRight = Game.hrd[appearX][appearY + 2] == DataResource.NULL;
			if (canMoveRight)
				direct++;
		}
		if (appearY - 1 >= 0) {
			canMoveLeft = Game.hrd[appearX][appearY - 1] == DataResource.NULL;
			if (canMoveLeft)
				direct++;
		}
		return direct;
	}

	public int getAppearX() {
		return appearX;
	}

	public int getAppearY() {
		return appearY;
	}

	public boolean getCanMoveUp() {
		return canMoveUp;
	}

	public boolean getCanMoveDown() {
		return canMoveDown;
	}

	public boolean getCanMoveLeft() {
		return canMoveLeft;
	}

	public boolean getCanMoveRight() {
		return canMoveRight;
	}

	public void setMoveFalse() {
		canMoveUp = false;
		canMoveDown = false;
		canMoveLeft = false;
		canMoveRight = false;
	}

	public void setColor(boolean color) {
		isColor = color;
	}

	/** 画开始进场时的各种: from frame 25 the piece flies in from (beginX, beginY) in six frames. */
	private void drawBegin(Graphics g) {
		times++;
		// times also rises at the end of each drawn frame, so the fly-in advances two tenths a
		// frame: 0, 2, 4, 6, 8 and 10 tenths, then begin clears.
		if (times >= 25) {
			if (times == 25)
				GameSound.weapon(Math.abs(ran.nextInt() % 3));
			g.drawImage(Hrd.fighter[0], beginX + (DataResource.startX + pictureX + appearY
					* DataResource.moveX - beginX) * (times - 25) / 10, beginY
					+ (DataResource.startY + pictureY + appearX * DataResource.moveY - beginY)
					* (times - 25) / 10, Graphics.LEFT | Graphics.TOP);
			times++;
			if (times > 35) {
				times = 0;
				begin = false;
			}
		}
	}

	/** 初始化位置，不播放进场动画 */
	public void initPos1(int x, int y, int style) {
		appearX = x;
		appearY = y;
		newAppearX = x;
		newAppearY = y;
		this.style = style;
	}
}
