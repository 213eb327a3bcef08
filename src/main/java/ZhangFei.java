/*
 * Tracks one piece on the Game.hrd grid and draws it each frame. initPos places it and arms an
 * entry flight from (beginX, beginY) to its cell; initPos1 places it without one. setNewPos sets a
 * target cell, and while the piece is coloured, draw slides it there over six frames with Game
 * keys locked, then adopts the target. MoveDirect reads the neighbouring Game.hrd cells to set the
 * four canMove flags and count the open directions.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;

class ZhangFei extends Fighter {

	/**
	 * Row index: it scales DataResource.moveY into the screen y, while appearY scales moveX into
	 * the screen x.
	 */
	int appearX; // 移动前的x坐标
	int appearY; // 移动前的y坐标

	Random ran = new Random();

	int newAppearX; // 要移动的x
	int newAppearY; // 要移动的y
	int times = 0;

	// 各个角色所在地图的位置上所差的坐标点值
	int pictureX = 0;
	int pictureY = 0;

	// 角色播放音效时用来控制只播放一次
	int times1 = 0;

	int style = 3; // 类型

	// 能否上下左右移动
	boolean canMoveUp;
	boolean canMoveDown;
	boolean canMoveLeft;
	boolean canMoveRight;

	boolean isColor = false;

	/** 开始(进场)时的x坐标 */
	int beginX = 0;
	/** 开始(进场)时的y坐标 */
	int beginY = -88;
	/** 标记是否开始(进场) */
	boolean begin = false;

	public void draw(Graphics g) {
		if (begin) {
			drawBegin(g);
			return;
		}

		// Uncoloured: drawn at rest with no overlay; times1 is cleared so the sound plays again
		// the next time it is coloured.
		if (!isColor) {
			times1 = 0;
			g.drawImage(Hrd.fighter[3], DataResource.startX
					+ pictureX + appearY * DataResource.moveX, DataResource.startY
					+ pictureY + appearX * DataResource.moveY, Graphics.LEFT
					| Graphics.TOP);
		} else {
			// Coloured and at rest: the first such frame plays one random horse or weapon sound
			// (abs of nextInt()%3 gives 0 to 2); the Hrd.board[3] overlay is drawn without the
			// picture offset.
			if (appearX == newAppearX && appearY == newAppearY) {

				if (times1 == 0) {
					if (Math.abs(ran.nextInt() % 2) == 0) {
						GameSound.horse(Math.abs(ran.nextInt() % 3));
					} else {
						GameSound.weapon(Math.abs(ran.nextInt() % 3));
					}
					times1 = 1;
				}

				g.drawImage(Hrd.fighter[3], DataResource.startX
						+ pictureX + appearY * DataResource.moveX, DataResource.startY
						+ pictureY + appearX * DataResource.moveY, Graphics.LEFT
						| Graphics.TOP);
				g.drawImage(Hrd.board[3], DataResource.startX + appearY
						* DataResource.moveX, DataResource.startY + appearX * DataResource.moveY, Graphics.LEFT | Graphics.TOP);
			} else {
				// A move is under way: keys stay locked until it ends, and only its first frame
				// raises isAddStep and plays the run sound.
				Game.keyLock = true;
				if (times == 0) {
					Game.isAddStep = true;
					GameSound.run(0);
				}
				// Each frame adds a fifth of the cell delta, using integer division, so times 0
				// draws at the old cell and times 5 at the new one.
				g.drawImage(Hrd.fighter[3], DataResource.startX
						+ pictureX + appearY * DataResource.moveX + (newAppearY
						* DataResource.moveX - appearY * DataResource.moveX)
						* times / 5, DataResource.startY + pictureY + appearX
						* DataResource.moveY + (newAppearX * DataResource.moveY - appearX
						* DataResource.moveY) * times / 5, Graphics.LEFT | Graphics.TOP);
				g.drawImage(Hrd.board[3], DataResource.startX + appearY
						* DataResource.moveX + (newAppearY * DataResource.moveX - appearY
						* DataResource.moveX) * times / 5, DataResource.startY + appearX
						* DataResource.moveY + (newAppearX * DataResource.moveY - appearX
						* DataResource.moveY) * times / 5, Graphics.LEFT | Graphics.TOP);

				times++;
				// After the sixth frame the target becomes the position and keys unlock.
				if (times > 5) {
					times = 0;
					appearX = newAppearX;
					appearY = newAppearY;
					Game.keyLock = false;
				}
			}
		}
	}

	public void initPos(int x, int y, int style) {
		appearX = x;
		appearY = y;
		newAppearX = x;
		newAppearY = y;

		this.style = style;
		// The flight starts from the field defaults beginX 0 and beginY -88.
		begin = true;
	}

	public int getStyle() {
		return style;
	}

	public void setNewPos(int x, int y) {
		newAppearX = x;
		newAppearY = y;
	}

	/** 计算方向并直接保存 */
	public int MoveDirect() {
		int direct = 0;
		// Off-grid positions return 0 and leave every flag as it was.
		if (appearX >= Game.hrd.length || appearY >= Game.hrd[1].length)
			return direct;

		// Style 1 spans rows appearX and appearX+1 in one column; any other style spans columns
		// appearY and appearY+1 in one row. If a bounds check fails, that direction's flag keeps
		// its old value.
		if (style == 1) { // 纵向
			// 判断向下
			if (appearX + 2 < Game.hrd.length) {
				if (Game.hrd[appearX + 2][appearY] == DataResource.NULL) {
					canMoveDown = true;
					direct++;
				} else {
					canMoveDown = false;
				}
			}
			// 判断向上
			if (appearX - 1 >= 0) {
				if (Game.hrd[appearX - 1][appearY] == DataResource.NULL) {
					canMoveUp = true;
					direct++;
				} else {
					canMoveUp = false;
				}
			}
			// 判断向右
			if (appearY + 1 < Game.hrd[appearX].length) {
				if (Game.hrd[appearX][appearY + 1] == DataResource.NULL
						&& Game.hrd[appearX + 1][appearY + 1] == DataResource.NULL) {
					canMoveRight = true;
					direct++;
				} else {
					canMoveRight = false;
				}
			}
			// 判断向左
			if (appearY - 1 >= 0) {
				if (Game.hrd[appearX][appearY - 1] == DataResource.NULL
						&& Game.hrd[appearX + 1][appearY - 1] == DataResource.NULL) {
					canMoveLeft = true;
					direct++;
				} else {
					canMoveLeft = false;
				}
			}

		} else { // 横向
			// 判断向下
			if (appearX + 1 < Game.hrd.length) {
				if (Game.hrd[appearX + 1][appearY] == DataResource.NULL
						&& Game.hrd[appearX + 1][appearY + 1] == DataResource.NULL) {
					canMoveDown = true;
					direct++;
				} else {
					canMoveDown = false;
				}
			}
			// 判断向上
			if (appearX - 1 >= 0) {
				if (Game.hrd[appearX - 1][appearY] == DataResource.NULL
						&& Game.hrd[appearX - 1][appearY + 1] == DataResource.NULL) {
					canMoveUp = true;
					direct++;
				} else {
					canMoveUp = false;
				}
			}
			// 判断向右
			if (appearY + 2 < Game.hrd[appearX].length) {
				if (Game.hrd[appearX][appearY + 2] == DataResource.NULL) {
					canMoveRight = true;
					direct++;
				} else {
					canMoveRight = false;
				}
			}
			// 判断向左
			if (appearY - 1 >= 0) {
				if (Game.hrd[appearX][appearY - 1] == DataResource.NULL) {
					canMoveLeft = true;
					direct++;
				} else {
					canMoveLeft = false;
				}
			}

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

	/** 画开始进场时的各种 */
	private void drawBegin(Graphics g) {
		times++;
		// Frames 1 to 24 draw nothing. After that, times rises by two per frame and the sprite is
		// drawn at 25, 27 … 35, each time (times-25)/10 of the way to its cell, so the last frame
		// lands on it. The weapon sound fires only at 25, and begin clears once times passes 35.
		if (times >= 25) {
			if (times == 25)
				GameSound.weapon(Math.abs(ran.nextInt() % 3));
			Game.keyLock = true;

			g.drawImage(Hrd.fighter[3], beginX + (DataResource.startX
							+ pictureX + appearY * DataResource.moveX - beginX) * (times - 25) / 10,
							beginY + (DataResource.startY + pictureY + appearX * DataResource.moveY - beginY)
											* (times - 25) / 10,
					Graphics.LEFT | Graphics.TOP);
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
