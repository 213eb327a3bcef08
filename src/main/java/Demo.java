/*
 * Runs a looping scripted demonstration of the puzzle: init lays out round 0, and each paint draws
 * the board and every piece, then advances a frame counter that at fixed frames highlights a piece
 * and gives it a new cell. Any key resets the layout and switches to the welcome screen.
 */
import com.FeatherSnake.Canvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Demo implements Canvas {
	static Image[] arrow=new Image[2];
	
	static {
		// An image that fails to load is left null and the exception is discarded.
		try{
			arrow[0]=Image.createImage("/img/arrow0.png");
			arrow[1]=Image.createImage("/img/arrow1.png");
		}catch(Exception e){}
	}
	int select=0;
	int times=0;
	public void init() {
		Round.initPos1(0);
		
	}
	protected void keyPressed(int keyCode) {
		Round.initPos1(0);
		times=0;
		MainCanvas.changeCanvas(MainCanvas.WELCOME);
	}
	public void paint(Graphics g) {
		g.drawImage(Hrd.board[0],0, 0, Graphics.TOP|Graphics.LEFT);
		for(int i=0;i<Round.fighter.length;i++){
			Round.fighter[i].draw(g);
		}
		times++;
		
		// Commands are 7 frames apart because a slide takes six paint calls, so each move finishes
		// before the next is issued.
		if(times==7){
			Round.fighter[DataResource.BING_4].setNewPos(4,2);
			Round.fighter[DataResource.BING_4].setColor(true);
		}
		if(times==14){
			Round.fighter[DataResource.BING_4].setNewPos(4,3);
		}
		if(times==21){
			Round.fighter[DataResource.BING_4].setColor(false);
			Round.fighter[DataResource.BING_3].setColor(true);
			Round.fighter[DataResource.BING_3].setNewPos(4,1);
		}
		if(times==28){
			Round.fighter[DataResource.BING_3].setNewPos(4,2);
		}
		if(times==35){
			Round.fighter[DataResource.BING_3].setColor(false);
			Round.fighter[DataResource.CAOCAO].setColor(true);
			Round.fighter[DataResource.CAOCAO].setNewPos(3,0);
		}
		if(times==42){
			Round.fighter[DataResource.CAOCAO].setColor(false);
			Round.fighter[DataResource.BING_1].setColor(true);
			Round.fighter[DataResource.BING_1].setNewPos(2,1);
		}
		if(times==49){
			Round.fighter[DataResource.BING_1].setNewPos(2,0);
		}
		if(times==56){
			Round.fighter[DataResource.BING_1].setColor(false);
			Round.fighter[DataResource.BING_2].setColor(true);
			Round.fighter[DataResource.BING_2].setNewPos(2,2);
		}
		if(times==63){
			Round.fighter[DataResource.BING_2].setNewPos(2,1);
		}
		if(times==70){
			Round.fighter[DataResource.BING_2].setColor(false);
			Round.fighter[DataResource.GUANYU].setColor(true);
			Round.fighter[DataResource.GUANYU].setNewPos(2,2);
			
		}
		if(times==77){
			Round.fighter[DataResource.GUANYU].setColor(false);
			Round.fighter[DataResource.BING_3].setColor(true);
			Round.fighter[DataResource.BING_3].setNewPos(3,2);
		}
		if(times==84){
			Round.fighter[DataResource.BING_3].setNewPos(3,3);
		}
		if(times==91){
			Round.fighter[DataResource.BING_3].setColor(false);
			Round.fighter[DataResource.CAOCAO].setColor(true);
			Round.fighter[DataResource.CAOCAO].setNewPos(3,1);
		}
		g.setColor(255,255,0);
		// The rectangle is two cells wide (2*44) with its corner at column 1 and roughly row 3
		// (3*41 = 123), the cell the step at times 91 sends CaoCao to.
		g.drawRect(44,124,88,84);

		g.drawString("EXIT", 78, 198, Graphics.TOP|Graphics.LEFT);
		// The board image covers every piece, leaving only CaoCao drawn as it slides to its last
		// cell.
		if(times>98){
			g.drawImage(Hrd.board[0],0, 0, Graphics.TOP|Graphics.LEFT);
			Round.fighter[DataResource.CAOCAO].setNewPos(1,1);
			Round.fighter[DataResource.CAOCAO].draw(g);
			if(times>96){
				g.setColor(255,255,0);
				g.drawString("Congratulation", 50, 140, Graphics.TOP|Graphics.LEFT);
			}
		}
		// After 120 frames the counter restarts and the pieces return to the round 0 layout,
		// repeating the demo.
		if (times>120) {
			times=0;
			init();
		}
	}
	


}
