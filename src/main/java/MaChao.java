/*
 * Models one two-cell piece on the grid Game.hrd, where appearX is the row (scaled by moveY) and
 * appearY is the column (scaled by moveX). draw is called once per frame and runs three animations
 * through the shared counter times: an entry slide while begin is set, a still highlight when
 * selected, and a tween from (appearX, appearY) to (newAppearX, newAppearY). A move is only
 * animated and committed while isColor is true. Callers set the target with setNewPos after
 * MoveDirect has found free neighbouring cells by comparing them with DataResource.NULL.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;

class MaChao extends Fighter {
	int appearX; //角色的x坐标
	int appearY; //角色的y坐标
	Random ran = new Random();
	int newAppearX; //角色的新x坐标
	int newAppearY; //角色的新y坐标
	/**
	 * Frame counter: 0 to 5 during a move and 0 to 45 during the entry animation, so the two must
	 * not overlap.
	 */
	int times = 0;  //--times为角色从旧位置到新位置的移动比
	int pictureX = 0;
	int pictureY = 0;
	/**
	 * Style 1 covers rows appearX and appearX+1 in one column, and any other value covers columns
	 * appearY and appearY+1 in one row, as MoveDirect's checks show.
	 */
	int style = 1; // 1为竖着放
	/**
	 * Set to 1 after the selection sound plays, and reset to 0 on every unselected frame, so each
	 * new selection plays the sound once.
	 */
	int times1 = 0;
	boolean canMoveUp; //角色能否向上移动
	boolean canMoveDown; //角色能否向下移动
	boolean canMoveLeft; //角色能否向左移动
	boolean canMoveRight; //角色能否向右移动
	boolean isColor = false;

	boolean begin = false; //是否正在播放入场动画
	int beginX;
	int beginY;

	/**
	 * While a move is pending, each call advances it by one step, so the move's speed is the
	 * caller's frame rate.
	 */
	public void draw(Graphics g) { //画角色

		if (begin) {
			drawBegin(g); //画入场动画
			return;
		}

		if (style == 1) { //如果是竖着

			if (!isColor) { //如果角色未被选中
				times1 = 0;
				// Screen position is startX+pictureX+column*moveX and startY+pictureY+row*moveY.
				// For example, row 2 and column 1 give x = startX+pictureX+moveX and y =
				// startY+pictureY+2*moveY.
				g.drawImage(Hrd.fighter[1], DataResource.startX + pictureX
						+ appearY * DataResource.moveX, pictureY
						+ DataResource.startY + appearX * DataResource.moveY,
						Graphics.TOP | Graphics.LEFT); //就只画角色，不画其他的东西
			}

			else { //如果角色被选中
				if (appearX == newAppearX && appearY == newAppearY) { //如果角色不用移动
					if (times1 == 0) { //选中时只播放一次音效
						// Math.abs keeps the remainder non-negative, giving 0 or 1 here and 0 to 2
						// for the weapon index, since nextInt can be negative.
						if (Math.abs(ran.nextInt() % 2) == 0) {
							GameSound.wolf();
						} else {
							GameSound.weapon(Math.abs(ran.nextInt() % 3));
						}
						times1 = 1;
					}

					g.drawImage(Hrd.fighter[1], DataResource.startX + pictureX
							+ appearY * DataResource.moveX, pictureY
							+ DataResource.startY + appearX * DataResource.moveY,
							Graphics.TOP | Graphics.LEFT); //画角色
					
					// The frame omits pictureX and pictureY, so it stays aligned to the grid cell
					// even if the piece image is offset.
					g.drawImage(Hrd.board[3], DataResource.startX + appearY
							* DataResource.moveX, DataResource.startY
							+ appearX * DataResource.moveY, Graphics.TOP
							| Graphics.LEFT); //画选中框
				}

				else { //如果角色要移动

					// times is 0 only on the first frame of a move, so the run sound and
					// Game.isAddStep fire once per move.
					if (times == 0) { //移动开始时播放音效
						GameSound.run(0);
						Game.isAddStep = true;
					}

					// The offset is (target-current)*cell*times/5 with integer division. For
					// example, moving one column right with moveX 40 gives offsets 0, 8, 16, 24,
					// 32 and 40 over six frames.
					g.drawImage(Hrd.fighter[1], DataResource.startX + pictureX
							+ appearY * DataResource.moveX
							+ (newAppearY * DataResource.moveX - appearY
									* DataResource.moveX)
							* times / 5, pictureY + DataResource.startY
							+ appearX * DataResource.moveY
							+ (newAppearX * DataResource.moveY - appearX
									* DataResource.moveY)
							* times / 5, Graphics.TOP | Graphics.LEFT); //当角色在移动
					
					g.drawImage(Hrd.board[3], DataResource.startX + appearY
							* DataResource.moveX + (newAppearY
							* DataResource.moveX - appearY * DataResource.moveX)
							* times / 5, DataResource.startY + appearX
							* DataResource.moveY + (newAppearX
							* DataResource.moveY - appearX * DataResource.moveY)
							* times / 5, Graphics.TOP | Graphics.LEFT); //选中框随角色移动
				

					// The frame with times 5 is drawn at the full offset, and only then does
					// ++times reach 6 and commit the new cell. The next frame therefore draws at
					// rest with no jump.
					if (++times > 5) {
						times = 0;
						appearX = newAppearX; //角色的x坐标更新
						appearY = newAppearY; //角色的y坐标更新
					}
				}
			}

		} else { //如果是横着

			if (!isColor) { //如果角色未被选中
				times1 = 0;
				g.drawImage(Hrd.fighter[5], DataResource.startX + pictureX
						+ appearY * DataResource.moveX, pictureY
						+ DataResource.startY + appearX * DataResource.moveY,
						Graphics.TOP | Graphics.LEFT); //就只画角色，不画其他的东西
			}

			else { //如果角色被选中
				if (appearX == newAppearX && appearY == newAppearY) { //如果角色不用移动
					if (times1 == 0) { //选中时只播放一次音效
						if (Math.abs(ran.nextInt() % 2) == 0) {
							GameSound.wolf();
						} else {
							GameSound.weapon(Math.abs(ran.nextInt() % 3));
						}
						times1 = 1;
					}

					g.drawImage(Hrd.fighter[5], DataResource.startX + pictureX
							+ appearY * DataResource.moveX, pictureY
							+ DataResource.startY + appearX * DataResource.moveY,
							Graphics.TOP | Graphics.LEFT); //角色不动
					
					g.drawImage(Hrd.board[2], DataResource.startX + appearY
							* DataResource.moveX, DataResource.startY
							+ appearX * DataResource.moveY, Graphics.TOP
							| Graphics.LEFT); //画选中框
				}

				else { //如果角色要移动

					if (times == 0) { //移动开始时播放音效

						GameSound.run(0);

						Game.isAddStep = true;
					}

					g.drawImage(Hrd.fighter[5], DataResource.startX + pictureX
							+ appearY * DataResource.moveX
							+ (newAppearY * DataResource.moveX - appearY
									* DataResource.moveX)
							* times / 5, pictureY + DataResource.startY
							+ appearX * DataResource.moveY
							+ (newAppearX * DataResource.moveY - appearX
									* DataResource.moveY)
							* times / 5, Graphics.TOP | Graphics.LEFT); //画角色移动
					
					g.drawImage(Hrd.board[2], DataResource.startX + appearY
							* DataResource.moveX + (newAppearY
							* DataResource.moveX - appearY * DataResource.moveX)
							* times / 5, DataResource.startY + appearX
							* DataResource.moveY + (newAppearX
							* DataResource.moveY - appearX * DataResource.moveY)
							* times / 5, Graphics.TOP | Graphics.LEFT); //选中框随角色移动
					

					if (++times > 5) {

						times = 0;
						appearX = newAppearX;
						appearY = newAppearY;

					}
				}
			}
		}
	}

	/**
	 * Making the target equal to the current cell leaves no move pending. Setting begin starts the
	 * entry slide from (-90, 108).
	 */
	public void initPos(int appearX, int appearY, int style) { //初始化角色的坐标
		this.appearX = appearX;
		this.appearY = appearY;
		newAppearX = appearX;
		newAppearY = appearY;
		this.style = style;

		begin = true;
		beginX = -90;
		beginY = 108;
	}

	public int getStyle() {
		return style;
	}

	public void setNewPos(int newAppearX, int newAppearY) { //更新角色的位置
		this.newAppearX = newAppearX;
		this.newAppearY = newAppearY;
	}

	/**
	 * Returns how many directions are free and sets the matching canMove flags. A direction
	 * skipped by its edge check keeps its old flag, which is why setMoveFalse exists to clear
	 * them. For example, a vertical piece at row 1, column 0 tests Game.hrd[3][0] for down and
	 * skips the left check.
	 */
	public int MoveDirect() { //角色的移动方向（各个方向是否可行）
		int m = 0;
		if (style == 1) { //如果是竖着的
			if (appearX + 2 < Game.hrd.length) //如果角色不在最靠近屏幕的边缘
			{
				if (Game.hrd[appearX + 2][appearY] == DataResource.NULL) //如果角色下方的格子是空的，就可以往下走
				{
					canMoveDown = true;
					m++;
				} else { //否则不可以往下走的
					canMoveDown = false;
				}
			}
			if (appearX - 1 >= 0) {
				System.out.println("appearX" + appearX);
				System.out.println("Game.hrd.length" + Game.hrd.length);
				if (Game.hrd[appearX - 1][appearY] == DataResource.NULL) { //如果角色上方的格子是空的，就可以往上走
					canMoveUp = true;
					m++;
				} else { //否则不可以往上走的
					canMoveUp = false;
				}
			}
			// The right and left checks also read row appearX+1, the piece's second cell. They
			// rely on that row existing, which holds while a vertical piece lies fully on the
			// board.
			if (appearY + 1 < Game.hrd[appearX].length) {
				if (Game.hrd[appearX][appearY + 1] == DataResource.NULL
						&& Game.hrd[appearX + 1][appearY + 1] == DataResource.NULL) { //如果角色右方的两个格子都是空的，就可以往右走
					canMoveRight = true;
					m++;
				} else { //否则不可以往右走的
					canMoveRight = false;
				}
			}
			if (appearY - 1 >= 0) {
				if (Game.hrd[appearX][appearY - 1] == DataResource.NULL
						&& Game.hrd[appearX + 1][appearY - 1] == DataResource.NULL) { //如果角色左方的两个格子都是空的，就可以往左走
					canMoveLeft = true;
					m++;
				} else { //否则不可以往左走的
					canMoveLeft = false;
				}
			}

		} else { //如果是横着的
			// A horizontal piece fills one row, so both cells above or below it must be free,
			// while left and right test only the single cell beyond its ends.
			if (appearX + 1 < Game.hrd.length) {
				if (Game.hrd[appearX + 1][appearY] == DataResource.NULL
						&& Game.hrd[appearX + 1][appearY + 1] == DataResource.NULL) { //如果角色下方的两个格子都是空的，就可以往下走
					canMoveDown = true;
					m++;
				} else { //否则不可以往下走的
					canMoveDown = false;
				}
			}
			if (appearX - 1 >= 0) {
				if (Game.hrd[appearX - 1][appearY] == DataResource.NULL
						&& Game.hrd[appearX - 1][appearY + 1] == DataResource.NULL) { //如果角色上方的两个格子都是空的，就可以往上走
					canMoveUp = true;
					m++;
				} else { //否则不可以往上走的
					canMoveUp = false;
				}
			}
			if (appearY + 2 < Game.hrd[appearX].length) {
				if (Game.hrd[appearX][appearY + 2] == DataResource.NULL) { //如果角色右方的格子是空的，就可以往右走
					canMoveRight = true;
					m++;
				} else { //否则不可以往右走的
					canMoveRight = false;
				}
			}
			if (appearY - 1 >= 0) {
				if (Game.hrd[appearX][appearY - 1] == DataResource.NULL) { //如果角色左方的格子是空的，就可以往左走
					canMoveLeft = true;
					m++;
				} else { //否则不可以往左走的
					canMoveLeft = false;
				}
			}
		}
		return m;
	}

	public int getAppearX() {
		return appearX;
	}

	public int getAppearY() {
		return appearY;
	}

	public boolean getCanMoveUp() { //返回角色能否往上走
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

	public void setColor(boolean isColor) {
		this.isColor = isColor;
	}

	/**
	 * Nothing is drawn while times counts from 1 to 34, which delays the entry. After that, times
	 * rises by 2 per frame, so the piece is drawn at 0, 2/10, 4/10 and so on up to 10/10 of the
	 * way from (beginX, beginY) to its cell. Then times reaches 46, is reset, and begin is
	 * cleared.
	 */
	private void drawBegin(Graphics g) { //画角色在进入游戏是从边上穿越过来的画面
		if (++times >= 35) {
			if (style == 1) {
				g.drawImage(Hrd.fighter[1], beginX + (DataResource.startX
						+ pictureX + appearY * DataResource.moveX - beginX)
						* (times - 35) / 10, beginY
						+ (pictureY + DataResource.startY + appearX
								* DataResource.moveY - beginY) * (times - 35)
						/ 10, Graphics.TOP | Graphics.LEFT);
			} else {
				g.drawImage(Hrd.fighter[5], beginX + (DataResource.startX
						+ pictureX + appearY * DataResource.moveX - beginX)
						* (times - 35) / 10, beginY
						+ (pictureY + DataResource.startY + appearX
								* DataResource.moveY - beginY) * (times - 35)
						/ 10, Graphics.TOP | Graphics.LEFT);
			}

			if (++times > 45) {
				times = 0;
				begin = false;
			}
		}
	}

	/**
	 * Places the piece without the entry slide, unlike initPos.
	 */
	public void initPos1(int appearX, int appearY, int style) { //初始化角色坐标
		this.appearX = appearX;
		this.appearY = appearY;
		newAppearX = appearX;
		newAppearY = appearY;
		this.style = style;
	}
	
	public void setMoveFalse(){ //角色为无法移动
		canMoveUp=false;
		canMoveDown=false;
		canMoveLeft=false;
		canMoveRight=false;
	}

}
