/*
 * Holds one piece's cell on the Game.hrd grid and draws it each frame in one of two looks chosen
 * by style. Style 1 uses Hrd.fighter[4] with overlay Hrd.board[3]; any other style uses
 * Hrd.fighter[8] with Hrd.board[2]. initPos places the piece and starts an entry flight from (220,
 * -100), and initPos1 places it without one. A caller sets a target with setNewPos, and while the
 * piece is coloured, draw glides it there over six frames before adopting the target. MoveDirect
 * inspects the neighbouring Game.hrd cells to fill the canMove flags and returns how many
 * directions are open.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;

class ZhaoYun extends Fighter {
  
  /**
   * Row index: it feeds the screen y through DataResource.moveY, while appearY feeds the screen x
   * through moveX.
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
  
  /**
   * In MoveDirect, 1 means a piece two rows tall and one column wide; any other value means one
   * row tall and two columns wide.
   */
  int style = 1;
  
  // 角色播放音效时用来控制只播放一次
  int times1 = 0;
  
  /** 开始(进场)标记 */
  boolean begin = false;
  /**
   * Screen start of the entry flight; only initPos sets these, to (220, -100), and drawBegin
   * interpolates from here to the cell.
   */
  int beginX;
  int beginY;
  
  // 能否上下左右移动
  boolean canMoveUp;
  boolean canMoveDown;
  boolean canMoveLeft;
  boolean canMoveRight;
  
  /**
   * Set by setColor. While it is false the piece stays drawn at appearX/appearY even if a new
   * target is pending, because only the coloured branch advances the slide.
   */
  boolean isColor = false;
  
  public void draw(Graphics g) {
    if (begin) {
      drawBegin(g);
      return;
    }
    
    if (style == 1) {
      // Uncoloured: times1 is cleared so the pick sound can play again the next time it is
      // coloured.
      if (!isColor) {
        times1 = 0;
        g.drawImage(Hrd.fighter[4], DataResource.startX
            + pictureX + appearY * DataResource.moveX, DataResource.startY
            + pictureY + appearX * DataResource.moveY, Graphics.LEFT
            | Graphics.TOP);
      } else {
        // At rest while coloured: a coin flip from ran picks a horse or weapon sound. Math.abs is
        // needed because nextInt()%3 ranges from -2 to 2, so the index ends up 0 to 2. times1
        // limits this to once per colouring.
        if (appearX == newAppearX && appearY == newAppearY) {
          if (times1 == 0) {
            if (Math.abs(ran.nextInt() % 2) == 0) {
              GameSound.horse(Math.abs(ran.nextInt() % 3));
            } else {
              GameSound.weapon(Math.abs(ran.nextInt() % 3));
            }
            times1 = 1;
          }
          
          g.drawImage(Hrd.fighter[4], DataResource.startX
              + pictureX + appearY * DataResource.moveX,
              DataResource.startY + pictureY + appearX * DataResource.moveY,
              Graphics.LEFT | Graphics.TOP);
          // The overlay goes at the bare cell origin, without pictureX/pictureY.
          g.drawImage(Hrd.board[3], DataResource.startX
              + appearY * DataResource.moveX, DataResource.startY
              + appearX * DataResource.moveY, Graphics.LEFT | Graphics.TOP);
        } else {
          // Only the first frame of a move plays the run sound and raises isAddStep.
          if (times == 0) {
            GameSound.run(0);
            Game.isAddStep = true;
          }
          // Example: moving from column 1 to column 2 adds (2-1)*moveX*times/5 to x, so at times 3
          // the sprite is 3/5 of a cell along, rounded toward zero. Times 0 through 5 give six
          // frames, the last on the target.
          g.drawImage(Hrd.fighter[4], DataResource.startX
              + pictureX + appearY * DataResource.moveX
              + (newAppearY * DataResource.moveX - appearY * DataResource.moveX)
              * times / 5, DataResource.startY + pictureY
              + appearX * DataResource.moveY + (newAppearX * DataResource.moveY - appearX
              * DataResource.moveY) * times / 5, Graphics.LEFT | Graphics.TOP);
          g.drawImage(Hrd.board[3], DataResource.startX + appearY
              * DataResource.moveX + (newAppearY * DataResource.moveX - appearY
              * DataResource.moveX) * times / 5, DataResource.startY + appearX
              * DataResource.moveY + (newAppearX * DataResource.moveY - appearX
              * DataResource.moveY) * times / 5, Graphics.LEFT | Graphics.TOP);
          times++;
          // Once times passes 5 the target becomes the position, so the next frame takes the
          // at-rest branch.
          if (times > 5) {
            times = 0;
            appearX = newAppearX;
            appearY = newAppearY;
          }
        }
      }
    } else {
      // Other style: same flow as above with fighter[8] and board[2].
      if (!isColor) {
        times1 = 0;
        g.drawImage(Hrd.fighter[8], DataResource.startX
            + pictureX + appearY * DataResource.moveX, DataResource.startY
            + pictureY + appearX * DataResource.moveY, Graphics.LEFT
            | Graphics.TOP);
      } else {
        if (appearX == newAppearX && appearY == newAppearY) {
          if (times1 == 0) {
            if (Math.abs(ran.nextInt() % 2) == 0) {
              GameSound.horse(Math.abs(ran.nextInt() % 3));
            } else {
              GameSound.weapon(Math.abs(ran.nextInt() % 3));
            }
            times1 = 1;
          }
          
          g.drawImage(Hrd.fighter[8], DataResource.startX
              + pictureX + appearY * DataResource.moveX,
              DataResource.startY + pictureY + appearX * DataResource.moveY,
              Graphics.LEFT | Graphics.TOP);
          g.drawImage(Hrd.board[2], DataResource.startX
              + appearY * DataResource.moveX, DataResource.startY
              + appearX * DataResource.moveY, Graphics.LEFT | Graphics.TOP);
        } else {
          // times is 0 only on a move's first frame, so the run sound and isAddStep fire once per
          // move.
          if (times == 0) {
            GameSound.run(0);
            Game.isAddStep = true;
          }
          g.drawImage(Hrd.fighter[8], DataResource.startX
              + pictureX + appearY * DataResource.moveX
              + (newAppearY * DataResource.moveX - appearY * DataResource.moveX)
              * times / 5, DataResource.startY + pictureY
              + appearX * DataResource.moveY + (newAppearX * DataResource.moveY - appearX
              * DataResource.moveY) * times / 5, Graphics.LEFT | Graphics.TOP);
          g.drawImage(Hrd.board[2], DataResource.startX + appearY
              * DataResource.moveX + (newAppearY * DataResource.moveX - appearY
              * DataResource.moveX) * times / 5, DataResource.startY + appearX
              * DataResource.moveY + (newAppearX * DataResource.moveY - appearX
              * DataResource.moveY) * times / 5, Graphics.LEFT | Graphics.TOP);
          
          times++;
          if (times > 5) {
            times = 0;
            appearX = newAppearX;
            appearY = newAppearY;
          }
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
    // The flight starts on the next draw and ends at the cell set just above.
    begin = true;
    beginX = 220;
    beginY = -100;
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
    // The count starts at 0 each call and ranges up to 4. A flag is written only when its bounds
    // check passes; otherwise it keeps the value from an earlier call.
    int direct = 0;
    
    if (style == 1) { // 纵向
      // 判断向下
      if (appearX + 2 < Game.hrd.length) {
        // The vertical piece covers hrd[appearX][appearY] and hrd[appearX+1][appearY]; e.g. at
        // (1,2) the down test reads hrd[3][2], while left and right need both rows free.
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
        // The horizontal piece covers columns appearY and appearY+1 of one row, so up and down
        // need both cells free.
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
        // E.g. at (4,1) the right test reads hrd[4][3], one past the piece's second column.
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
  
  public void setColor(boolean color) {
    isColor = color;
  }
  
  /** 画开始进场时的各种 */
  private void drawBegin(Graphics g) {
    // Nothing is drawn for the first 24 frames. From 25 on the counter rises by two per frame, so
    // the sprite appears at 25, 27 ... 33, each frame (times-25)/8 of the way from (beginX,
    // beginY) to its cell, and begin clears once the counter passes 32.
    times++;
    if (times >= 25) {
      // Same image choice as draw. No board overlay and no sound play during the flight.
      if (style == 1)
        g.drawImage(Hrd.fighter[4], beginX + (DataResource.startX
            + pictureX + appearY * DataResource.moveX - beginX) * (times - 25) / 8,
            beginY + (DataResource.startY + pictureY + appearX * DataResource.moveY - beginY)
            * (times - 25) / 8, Graphics.LEFT | Graphics.TOP);
      else
        g.drawImage(Hrd.fighter[8],
            beginX + (DataResource.startX + pictureX + appearY * DataResource.moveX - beginX)
            * (times - 25) / 8, beginY + (DataResource.startY + pictureY + appearX * DataResource.moveY - beginY)
            * (times - 25) / 8, Graphics.LEFT | Graphics.TOP);
      
      times++;
      if (times > 32) {
        times = 0;
        begin = false;
      }
    }
  }
  
  /** 初始化位置，不播放进场动画 */
  public void initPos1(int x, int y, int style) {
    // Leaves begin and beginX/beginY untouched, so no new flight starts; one already running
    // carries on.
    appearX = x;
    appearY = y;
    newAppearX = x;
    newAppearY = y;
    this.style = style;
  }
  
  // 禁止向所有方向移动
  public void setMoveFalse() {
    // Clears flags that MoveDirect can leave over from an earlier call when a bounds check fails.
    canMoveUp = false;
    canMoveDown = false;
    canMoveLeft = false;
    canMoveRight = false;
  }
  
}
