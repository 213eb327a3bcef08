/*
 * Draws and moves a one-cell piece on the Game.hrd grid, where appearX is the row (scaled by
 * moveY) and appearY the column (scaled by moveX). initPos arms an entry animation that draw runs
 * through drawBegin before normal drawing; initPos1 places the piece without it. A caller sets a
 * target with setNewPos and turns on isColor, then each draw call slides the image part of the way
 * and commits the target after six frames. MoveDirect reports free neighbouring cells through the
 * four canMove flags.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;

class Bing1 extends Fighter {
    int appearX, appearY;
    int newAppearX, newAppearY;
    /**
     * Frame counter shared by the slide in draw and the entry animation in drawBegin; each resets
     * it to 0 when it finishes.
     */
    int times = 0;
    Random ran = new Random();
    int pictureX;
    int pictureY;
    int style = 4;
    boolean begin = false;
    /**
     * Pixel coordinates, not grid cells, where the entry animation starts, off the top-left of the
     * screen.
     */
    int beginX = -50, beginY = -50;
    boolean canMoveUp, canMoveDown, canMoveLeft, canMoveRight;

    /**
     * While true, draw adds the Hrd.board[4] overlay and animates toward the target; while false
     * the piece stays at its committed cell even if a target is pending.
     */
    boolean isColor = false;

    public void draw(Graphics g) {
        if (begin) {
            drawBegin(g);
            return;
        }
        if (!isColor) {
            g.drawImage(
                    Hrd.fighter[9],
                    DataResource.startX + pictureX + appearY
                            * DataResource.moveX,
                    DataResource.startY + pictureY + appearX
                            * DataResource.moveY, Graphics.TOP
                            | Graphics.LEFT);
        } else if (appearX == newAppearX && appearY == newAppearY) {
            g.drawImage(
                    Hrd.fighter[9],
                    DataResource.startX + pictureX + appearY
                            * DataResource.moveX,
                    DataResource.startY + pictureY + appearX
                            * DataResource.moveY, Graphics.TOP
                            | Graphics.LEFT);
            // The overlay sits at the bare cell origin, without the pictureX/pictureY offset.
            g.drawImage(Hrd.board[4], DataResource.startX
                    + appearY * DataResource.moveX, DataResource.startY
                    + appearX * DataResource.moveY, Graphics.TOP
                    | Graphics.LEFT);
        } else {
            // First frame of a slide: play the move sound and tell Game to count one step.
            if (times == 0) {
                GameSound.run(1);
                Game.isAddStep = true;
            }
            // Linear interpolation with integer division: moving from column 1 to 2 with moveX 44
            // gives x offsets 0, 8, 17, 26, 35, 44 over times 0 to 5.
            g.drawImage(
                    Hrd.fighter[9],
                    DataResource.startX
                            + pictureX
                            + appearY
                            * DataResource.moveX
                            + (newAppearY * DataResource.moveX - appearY
                                    * DataResource.moveX) * times
                            / 5,
                    DataResource.startY
                            + pictureY
                            + appearX
                            * DataResource.moveY
                            + (newAppearX * DataResource.moveY - appearX
                                    * DataResource.moveY) * times
                            / 5,
                    Graphics.TOP | Graphics.LEFT);
            g.drawImage(
                    Hrd.board[4],
                    DataResource.startX
                            + appearY
                            * DataResource.moveX
                            + (newAppearY * DataResource.moveX - appearY
                                    * DataResource.moveX) * times
                            / 5,
                    DataResource.startY
                            + appearX
                            * DataResource.moveY
                            + (newAppearX * DataResource.moveY - appearX
                            * DataResource.moveY) * times
                            / 5,
                    Graphics.TOP | Graphics.LEFT);
            times++;
            // Six frames are drawn before the new cell is committed, so the last frame already
            // shows the target.
            if (times > 5) {
                times = 0;
                appearX = newAppearX;
                appearY = newAppearY;
            }
        }
    }

    /**
     * Setting the target equal to the current cell keeps a slide from starting, and begin sends
     * the next draw calls to the entry animation.
     */
    public void initPos(int x, int y, int style) {
        appearX = x;
        appearY = y;
        newAppearX = x;
        newAppearY = y;
        this.style = style;
        begin = true;
    }

    public void initPos1(int x, int y, int style) {
        appearX = x;
        appearY = y;
        newAppearX = x;
        newAppearY = y;
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    public void setNewPos(int x, int y) {
        newAppearX = x;
        newAppearY = y;
    }

    /**
     * Only in-bounds neighbours are tested against DataResource.NULL; a direction pointing off the
     * grid leaves its flag unchanged, and setMoveFalse clears all four.
     */
    public int MoveDirect() {
        int count = 0;
        if (appearX + 1 < Game.hrd.length) {
            if (Game.hrd[appearX + 1][appearY] == DataResource.NULL) {
                canMoveDown = true;
                count++;
            } else {
                canMoveDown = false;
            }
        }
        if (appearX - 1 >= 0) {
            if (Game.hrd[appearX - 1][appearY] == DataResource.NULL) {
                canMoveUp = true;
                count++;
            } else {
                canMoveUp = false;
            }
        }
        if (appearY + 1 < Game.hrd[appearX].length) {
            if (Game.hrd[appearX][appearY + 1] == DataResource.NULL) {
                canMoveRight = true;
                count++;
            } else {
                canMoveRight = false;
            }
        }
        if (appearY - 1 >= 0) {
            if (Game.hrd[appearX][appearY - 1] == DataResource.NULL) {
                canMoveLeft = true;
                count++;
            } else {
                canMoveLeft = false;
            }
        }
        // Returns 0 to 4, e.g. a piece in a corner with both neighbours empty returns 2.
        return count;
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

    public void setColor(boolean r) {
        isColor = r;
    }

    /**
     * Starting from times 0, nothing is drawn for 52 calls; then it advances two per call, drawing
     * at 0, 2/6, 4/6 and 6/6 of the path so the last frame lands on the cell, and keys unlock when
     * times reaches 60.
     */
    private void drawBegin(Graphics g) {
        times++;
        if (times >= 53) {
            g
                    .drawImage(
                            Hrd.fighter[9],
                            beginX
                                    + (DataResource.startX
                                            + pictureX
                                            + appearY
                                            * DataResource.moveX - beginX)
                                    * (times - 53) / 6,
                            beginY
                                    + (DataResource.startY
                                            + pictureY
                                            + appearX
                                            * DataResource.moveY - beginY)
                                    * (times - 53) / 6, Graphics.TOP
                                    | Graphics.LEFT);

            // Checked before the second increment, so the sound plays once, on the first visible
            // frame.
            if (times == 53)
                GameSound.wolf();
            times++;
            if (times > 58) {
                Game.keyLock = false;
                times = 0;
                begin = false;
            }
        }
    }

    public void setMoveFalse() {
        canMoveUp = false;
        canMoveDown = false;
        canMoveLeft = false;
        canMoveRight = false;
    }

}
