/*
 * Draws and moves a two-by-two piece on the Game.hrd grid, with the same row/column convention,
 * six-frame slide and entry-animation flag as the one-cell piece. While highlighted and at rest it
 * plays one random horse sound, and MoveDirect tests both cells along the edge the piece would
 * move into.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;

class CaoCao extends Fighter {
    int appearX, appearY;
    int newAppearX, newAppearY;
    Random ran = new Random();
    int times = 0;
    int pictureX = 0;
    int pictureY = 0;
    /**
     * Guards the horse sound so it plays once per highlight; it is reset only while isColor is
     * false, so a move finished while still highlighted does not replay it.
     */
    int times1 = 0;
    boolean begin = false;
    /**
     * Pixel start of the entry animation, above the top edge of the screen.
     */
    int beginX = 120, beginY = -100;
    int style = 3;
    boolean canMoveUp, canMoveDown, canMoveLeft, canMoveRight;
    boolean isColor = false;
    public CaoCao(){

    }
    public void draw(Graphics g){
        if(begin){
            drawBegin(g);
            return;
        }
        if(!isColor){
            times1 = 0;
            g.drawImage(Hrd.fighter[10],DataResource.startX+ pictureX +appearY*DataResource.moveX, DataResource.startY+ pictureY +appearX*DataResource.moveY,Graphics.TOP|Graphics.LEFT);
        }else if(appearX==newAppearX&&appearY==newAppearY){
            if(times1 == 0){
                // nextInt()%3 lies in -2 to 2, so Math.abs yields a sound index of 0, 1 or 2.
                GameSound.horse(Math.abs(ran.nextInt()%3));
                times1 = 1;
            }
            g.drawImage(Hrd.fighter[10],DataResource.startX+ pictureX +appearY*DataResource.moveX, DataResource.startY+ pictureY +appearX*DataResource.moveY,Graphics.TOP|Graphics.LEFT);
            g.drawImage(Hrd.board[1], DataResource.startX+appearY*DataResource.moveX, DataResource.startY+appearX*DataResource.moveY,Graphics.TOP|Graphics.LEFT);
        }else {
            // Starts a slide: counts one step and plays move sound 0.
            if(times == 0){
                Game.isAddStep = true;
                GameSound.run(0);
            }
            // Linear interpolation over times 0 to 5; moving down one row with moveY 41 gives y
            // offsets 0, 8, 16, 24, 32, 41.
            g.drawImage(Hrd.fighter[10],DataResource.startX+ pictureX +appearY*DataResource.moveX+
                    (newAppearY*DataResource.moveX-appearY*DataResource.moveX)*times/5,
                    DataResource.startY+ pictureY +appearX*DataResource.moveY+
                            (newAppearX*DataResource.moveY-appearX*DataResource.moveY)*times/5,
                    Graphics.TOP|Graphics.LEFT);

            g.drawImage(Hrd.board[1], DataResource.startX+appearY*DataResource.moveX+
                    (newAppearY*DataResource.moveX-appearY*DataResource.moveX)*times/5, DataResource.startY+appearX*DataResource.moveY+
                    (newAppearX*DataResource.moveY-appearX*DataResource.moveY)*times/5,Graphics.TOP|Graphics.LEFT);
            times++;
            if(times>5){
                times=0;
                appearX=newAppearX;
                appearY=newAppearY;
            }
        }
    }
    public void initPos(int x,int y,int style){
        appearX=x;
        appearY=y;
        newAppearX=x;
        newAppearY=y;
        this.style=style;
        begin = true;
    }
    public int getStyle(){
        return style;
    }
    public void setNewPos(int x,int y){
        newAppearX=x;
        newAppearY=y;
    }
    /**
     * A direction is free only if both cells on the leading edge are empty: down checks row
     * appearX+2 in columns appearY and appearY+1, right checks column appearY+2 in rows appearX
     * and appearX+1. Returns how many of the four are free; flags for directions off the grid keep
     * their old value.
     */
    public int MoveDirect() {
        int count = 0;
        if (appearX + 2 < Game.hrd.length) {
            System.out.println(Game.hrd.length);
            if ((Game.hrd[appearX + 2][appearY] == DataResource.NULL) && (Game.hrd[appearX + 2][appearY + 1] == DataResource.NULL)) {
                canMoveDown = true;
                count++;
            } else {
                canMoveDown = false;
            }
        }
        if (appearX - 1 >= 0) {
            if ((Game.hrd[appearX - 1][appearY] == DataResource.NULL) && (Game.hrd[appearX - 1][appearY + 1] == DataResource.NULL)) {
                canMoveUp = true;
                count++;
            } else {
                canMoveUp = false;
            }
        }
        // The inner tests index row appearX+1, which relies on the piece being two rows tall and
        // so never starting on the last row.
        if (appearY + 2 < Game.hrd[appearX].length) {
            if ((Game.hrd[appearX][appearY + 2] == DataResource.NULL) && (Game.hrd[appearX + 1][appearY + 2] == DataResource.NULL)) {
                canMoveRight = true;
                count++;
            } else {
                canMoveRight = false;
            }
        }
        if (appearY - 1 >= 0) {
            if ((Game.hrd[appearX][appearY - 1] == DataResource.NULL) && (Game.hrd[appearX + 1][appearY - 1] == DataResource.NULL)) {
                canMoveLeft = true;
                count++;
            } else {
                canMoveLeft = false;
            }
        }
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
    public void setColor(boolean r){
        isColor=r;
    }
    /**
     * Drawing starts at times 10 and advances two per call over a span scaled by 16. Unlike Bing1,
     * this entry leaves Game.keyLock as it is.
     */
    private void drawBegin(Graphics g) {
        // Traced from times 0: the first frame is drawn on the tenth call at fraction 0 from (120,
        // -100), then 2/16, 4/16 up to 16/16; after the ninth drawn frame times is 27 and the
        // animation ends exactly on the cell.
        times++;
        if (times >= 10) {
            g.drawImage(Hrd.fighter[10], beginX + (DataResource.startX + pictureX + appearY * DataResource.moveX - beginX) * (times - 10) / 16,
                    beginY + (DataResource.startY + pictureY + appearX * DataResource.moveY - beginY) * (times - 10) / 16, Graphics.TOP | Graphics.LEFT);
            times++;
            if (times > 25) {
                times = 0;
                begin = false;
            }
        }

    }

    /* Same as initPos, but without the entry animation */
    public void initPos1(int x, int y, int style) {
        appearX = x;
        appearY = y;
        newAppearX = x;
        newAppearY = y;
        this.style = style;
    }

    /**
     * Clears all four flags, including those MoveDirect leaves unchanged at the grid edge.
     */
    public void setMoveFalse() {
        canMoveUp=false;
        canMoveDown=false;
        canMoveLeft=false;
        canMoveRight=false;
    }
}
