/*
 * Draws and moves one sliding piece that covers two cells: two rows in one column for style 1, or
 * two columns in one row for any other style. The owner places it with initPos or initPos1, marks
 * it with setColor, sets a target cell with setNewPos and calls draw each frame. draw slides the
 * piece toward the target and then commits the move. MoveDirect reads the shared Game.hrd grid,
 * where DataResource.NULL marks an empty cell, to set four direction flags and count the free
 * directions.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;

class WeiYan extends Fighter {
int appearX;
	int appearY;
	int newAppearX;
	int newAppearY;
	Random ran=new Random();
	/**
	 * Frame counter shared by the move slide (0 to 5) and the entry animation (up to 55); each
	 * resets it to 0 when it finishes.
	 */
	int times=0;
	int pictureX=0;
	int pictureY=0;
	int style=1;
	/**
	 * Set to 1 after the arrival sound plays, so the sound plays once per stop; it is cleared
	 * while the piece is not colored.
	 */
	int times1=0;
	boolean canMoveUp;
	boolean canMoveDown;
	boolean canMoveLeft;
	boolean canMoveRight;

	boolean isColor=false;
   /**
    * While set, draw runs only the entry animation.
    */
   boolean begin=false;
   int beginX;
   int beginY;
	public void draw(Graphics g) {
		if(begin) {
			drawBegin(g);
			return;
			}
		// Style 1 draws fighter[2] with the board[3] overlay; other styles draw fighter[7] with
		// board[2]. The overlay appears only while the piece is colored.
		if (style==1){
			if(!isColor){
				times1=0;
				g.drawImage(Hrd.fighter[2],DataResource.startX +pictureX+  appearY*DataResource.moveX , pictureY+ DataResource.startY +appearX*DataResource.moveY , Graphics.TOP | Graphics.LEFT);
			} else {
			if(appearX==newAppearX&&appearY==newAppearY){
				if(times1==0) {
					// Math.abs is applied because nextInt can be negative: %2 picks horse or
					// weapon, and %3 picks one of three sounds.
					if(Math.abs(ran.nextInt()%2)==0) GameSound.horse(Math.abs(ran.nextInt()%3));
					else GameSound.weapon(Math.abs(ran.nextInt()%3));
					times1=1;
				}
			
				g.drawImage(Hrd.fighter[2],DataResource.startX +pictureX+  appearY*DataResource.moveX , pictureY+ DataResource.startY +appearX*DataResource.moveY , Graphics.TOP | Graphics.LEFT);
				g.drawImage(Hrd.board[3], DataResource.startX + appearY*DataResource.moveX , DataResource.startY + appearX*DataResource.moveY , Graphics.TOP | Graphics.LEFT);
			}else{
			    // The first frame of a move plays the run sound and sets Game.isAddStep.
			    if(times==0) { GameSound.run(0); Game.isAddStep=true; }
				// Position is linear in times: at times 3 the piece is 3/5 of the way from its old
				// cell to the new one, with integer division rounding toward zero.
				g.drawImage(Hrd.fighter[2],DataResource.startX +pictureX + appearY*DataResource.moveX+(newAppearY*DataResource.moveX-appearY*DataResource.moveX)*times/5 , pictureY + DataResource.startY +appearX*DataResource.moveY+(newAppearX*DataResource.moveY-appearX*DataResource.moveY)*times/5 , Graphics.TOP | Graphics.LEFT);
				g.drawImage(Hrd.board[3], DataResource.startX + appearY*DataResource.moveX+(newAppearY*DataResource.moveX-appearY*DataResource.moveX)*times/5 , DataResource.startY + appearX*DataResource.moveY+(newAppearX*DataResource.moveY-appearX*DataResource.moveY)*times/5 , Graphics.TOP | Graphics.LEFT);
		
				times++;
				// After six frames (times 0 to 5) the target becomes the current cell, which ends
				// the move. A target set while not colored is neither animated nor committed until
				// setColor(true).
				if(times>5) {
					times=0;
					appearX=newAppearX;
					appearY=newAppearY;
				}
			}
			}
		}
		else{
			if(!isColor){
				times1=0;
				g.drawImage(Hrd.fighter[7],DataResource.startX +pictureX+  appearY*DataResource.moveX , pictureY+ DataResource.startY +appearX*DataResource.moveY , Graphics.TOP | Graphics.LEFT);
		} else {
			if(appearX==newAppearX&&appearY==newAppearY){
				if(times1==0) {
					if(Math.abs(ran.nextInt()%2)==0) GameSound.horse(Math.abs(ran.nextInt()%3));
					else GameSound.weapon(Math.abs(ran.nextInt()%3));
					times1=1;
				}
	
				g.drawImage(Hrd.fighter[7],DataResource.startX +pictureX+  appearY*DataResource.moveX , pictureY+ DataResource.startY +appearX*DataResource.moveY , Graphics.TOP | Graphics.LEFT);
				g.drawImage(Hrd.board[2], DataResource.startX + appearY*DataResource.moveX , DataResource.startY + appearX*DataResource.moveY , Graphics.TOP | Graphics.LEFT);
			}else{
			    if(times==0)  { GameSound.run(0);
			    
			    Game.isAddStep=true;
			    }
				g.drawImage(Hrd.fighter[7],DataResource.startX +pictureX + appearY*DataResource.moveX+(newAppearY*DataResource.moveX-appearY*DataResource.moveX)*times/5 , pictureY + DataResource.startY +appearX*DataResource.moveY+(newAppearX*DataResource.moveY-appearX*DataResource.moveY)*times/5 , Graphics.TOP | Graphics.LEFT);
				g.drawImage(Hrd.board[2], DataResource.startX + appearY*DataResource.moveX+(newAppearY*DataResource.moveX-appearY*DataResource.moveX)*times/5 , DataResource.startY + appearX*DataResource.moveY+(newAppearX*DataResource.moveY-appearX*DataResource.moveY)*times/5 , Graphics.TOP | Graphics.LEFT);
		
				times++;
				if(times>5) {
					times=0;
					appearX=newAppearX;
					appearY=newAppearY;
				}
			}
			}
		}
	}
	public void initPos(int appearX,int appearY, int style)
	{
		this.appearX=appearX;
		this.appearY=appearY;
		newAppearX=appearX;
		newAppearY=appearY;
		this.style=style;
		begin=true;
		// The entry animation starts from screen point (270, 35).
		beginX=300-30;
		beginY=70-35;
	}
	public int getStyle()
	{
		return style;
	}
	public void setNewPos(int newAppearX, int newAppearY)
	{
		this.newAppearX=newAppearX;
		this.newAppearY=newAppearY;
	}
	/**
	 * Style 1 covers rows appearX and appearX+1, so down checks two rows below and left and right
	 * check both rows. A direction off the board keeps its old flag and is not counted;
	 * setMoveFalse clears all four. Example: style 1 at (0,3) on a 4-column grid checks down at
	 * [2][3], skips right, and checks left at [0][2] and [1][2].
	 */
	public int MoveDirect()
	{
		int num=0;
		if(style==1){
	      if(appearX+2<Game.hrd.length) 
	      {
	      	if(Game.hrd[appearX+2][appearY]==DataResource.NULL)
	      	{canMoveDown=true; num++;}
	      	else 
	      	canMoveDown=false;
	      }
	      if(appearX-1>=0)
	      {
	      	if(Game.hrd[appearX-1][appearY]==DataResource.NULL)
	      	{canMoveUp=true; num++;}
	      	else 
	      	canMoveUp=false;
	      }
	      if(appearY+1<Game.hrd[appearX].length) 
	      {
	      	if(Game.hrd[appearX][appearY+1]==DataResource.NULL&&Game.hrd[appearX+1][appearY+1]==DataResource.NULL)
	      	{canMoveRight=true; num++;}
	      	else 
	      	canMoveRight=false;
	      }
	      if(appearY-1>=0)
	      {
	      	if(Game.hrd[appearX][appearY-1]==DataResource.NULL&&Game.hrd[appearX+1][appearY-1]==DataResource.NULL)
	      	{canMoveLeft=true; num++;}
	      	else 
	      	canMoveLeft=false;
	      }
	      }
	      else{
	      	  if(appearX+1<Game.hrd.length) 
		      {
		      	if(Game.hrd[appearX+1][appearY]==DataResource.NULL&&Game.hrd[appearX+1][appearY+1]==DataResource.NULL)
		      	{canMoveDown=true; num++;}
		      	else 
		      	canMoveDown=false;
		      }
		      if(appearX-1>=0)
		      {
		      	if(Game.hrd[appearX-1][appearY]==DataResource.NULL&&Game.hrd[appearX-1][appearY+1]==DataResource.NULL)
		      	{canMoveUp=true; num++;}
		      	else 
		      	canMoveUp=false;
		      }
		      if(appearY+2<Game.hrd[appearX].length) 
		      {
		      	if(Game.hrd[appearX][appearY+2]==DataResource.NULL)
		      	{canMoveRight=true; num++;}
		      	else 
		      	canMoveRight=false;
		      }
		      if(appearY-1>=0)
		      {
		      	if(Game.hrd[appearX][appearY-1]==DataResource.NULL)
		      	{canMoveLeft=true; num++;}
		      	else 
		      	canMoveLeft=false;
		      }
	      }
	      return num;
	}
	public int getAppearX()
	{
		return appearX;
	}
	public int getAppearY()
	{
		return appearY;
	}
	public boolean getCanMoveUp()
	{
		return canMoveUp;
	}
	public boolean getCanMoveDown()
	{
		return canMoveDown;
	}
	public boolean getCanMoveLeft()
	{
		return canMoveLeft;
	}
	public boolean getCanMoveRight()
	{
		return canMoveRight;
	}
	public void setColor(boolean isColor)
	{
		this.isColor=isColor;
	}
	// entry animation: after a delay the piece slides from (beginX, beginY) to its board cell
	private void drawBegin(Graphics g)
	{
		// For the first 43 calls, times only advances and nothing is drawn. At 44 a weapon sound
		// plays and the piece is drawn at the start point. Because times rises twice per drawn
		// frame, later frames draw it 2, 4, 6, 8 and 10 tenths of the way; then times reaches 55
		// and the animation ends with times back at 0.
		times++;
		if(times<44) {
			return;
		} else if(times==44) GameSound.weapon(Math.abs(ran.nextInt()%3)); 
	
		if(style==1){
		g.drawImage(Hrd.fighter[2],beginX+( DataResource.startX + pictureX+  appearY*DataResource.moveX-beginX)*(times-44)/10 , beginY+( pictureY+ DataResource.startY +appearX*DataResource.moveY-beginY)*(times-44)/10 , Graphics.TOP | Graphics.LEFT);
	}
	else{
		g.drawImage(Hrd.fighter[7],beginX+( DataResource.startX + pictureX+  appearY*DataResource.moveX-beginX)*(times-44)/10 , beginY+( pictureY+ DataResource.startY +appearX*DataResource.moveY-beginY)*(times-44)/10 , Graphics.TOP | Graphics.LEFT);
	}
	times++;
	if(times>53) {
		begin =false;times=0;
      }
	}
	
	/**
	 * Places the piece like initPos but without the entry animation.
	 */
	public void initPos1(int appearX,int appearY, int style)
	{
		this.appearX=appearX;
		this.appearY=appearY;
		newAppearX=appearX;
		newAppearY=appearY;
		this.style=style;
	}
	public void setMoveFalse() {
		canMoveUp=false;
	     canMoveDown=false;
	      canMoveLeft=false;
	       canMoveRight=false;
		
	}
}
