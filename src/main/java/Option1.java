/*
 * Runs an options menu screen with four rows: paint draws it every frame and keyPressed drives it.
 * paint picks one of three modes from shared flags. They are the key-definition screen
 * (isDefineKey set, or times1 above zero), the sound screen (setSound set, or times2 above zero),
 * and the main list, which first slides up from below while the static begin flag is set.
 * keyPressed flips those flags. paint holds keyLock during each slide animation, so input is
 * ignored until the slide finishes. Defined keys are handed to KeyDefines and the sound choice to
 * MySound.
 */
import com.FeatherSnake.Canvas;
import com.orion.mid.MySound;

import javax.microedition.lcdui.Graphics;

public class Option1 implements Canvas {
	/**
	 * Highlighted row: 0 to 3 in the main list and 0 to 1 on the sound screen; it is reset to 0
	 * whenever the screen changes.
	 */
	int select;
	boolean ok = true;
	MainCanvas mainCanvas;
	/**
	 * Frame counter for the current slide: 0 to 50 for the opening slide-in, and 0 to 5 for each
	 * key prompt and for the sound options; keyPressed resets it to 0 to restart a slide.
	 */
	int times = 0;
	/**
	 * Progress, 0 to 10, of the main list sliding out sideways for the key screen; it counts back
	 * down after isDefineKey clears, so the list slides back in.
	 */
	int times1 = 0;
	/**
	 * Same role as times1, for the sound screen.
	 */
	int times2=0;
	boolean defineKeyMove=false; 
	/**
	 * Static, so it is shared by every instance; it is set again when leaving for the welcome
	 * screen so the next visit replays the slide-in.
	 */
	static boolean begin = true;
	private int menuSound;
	private static final int MENUSOUND = 1;
	boolean setSound = false;
    boolean isDefineKey=false;
    int keyDefineStep=0;
    private int hiScore;
    /**
     * True while the main list takes input; it is cleared when a submenu opens and set again when
     * that submenu closes.
     */
    boolean isOption=true;
	/**
	 * Set by paint while an animation runs; keyPressed returns at once while it is set.
	 */
	boolean keyLock=false;
	Option1(MainCanvas mainCanvas) {
		this.mainCanvas = mainCanvas;
	
	}

	/**
	 * Keys are ignored while keyLock is set, during the slide animations. UP moves the
	 * highlight up, DOWN moves it down and FIRE confirms. The three blocks below all
	 * run on the same press, so a block that hands over to the next one must keep the press from
	 * reaching it.
	 */
	protected void keyPressed(int action, int keyCode) {
		  if (keyLock)
			  return;
		  if(isOption){
		   switch (action) {
		    case MainCanvas.UP:
		     select--;
		     if (select < 0)
		      select = 0;
		     break;
		    case MainCanvas.DOWN:
		     select++;
		     if (select > 3)
		      select = 3;
		     break;
		    case MainCanvas.FIRE:
		    	 // FIRE acts on the highlighted row: 0 opens key definition, 1 opens the sound
		    	 // screen and 3 returns to the welcome screen; row 2 has no case here.
		    	 switch (select) {
				    	case 0:
                            //define key
				    		isDefineKey=true;
				    		isOption=false;
				    		defineKeyMove=true;
				    		select=0;
                           // Returning here keeps this FIRE press from reaching the isDefineKey
                           // block below, which would otherwise store its keyCode as the LEFT key.
                           return;
                        case 1:
                        	setSound=true;
                        	isOption=false;
                        	// Clearing action keeps the setSound block below from treating this
                        	// same FIRE as a choice, provided 0 matches none of MainCanvas.UP,
                        	// DOWN and FIRE.
                        	action=0;
                        	select=0;
                        	break;
                        case 3:
                        	begin=true;
                        	
                        	MainCanvas.changeCanvas(MainCanvas.WELCOME);
                        	break;
                   }
		      
		    		    	
		     break;
		   }
		  }

		  if (setSound) {
		   switch (action) {
		    case MainCanvas.UP:
		     select--;
		     if (select < 0)
		      select = 0;
		     break;
		    case MainCanvas.DOWN:
		     select++;
		     if (select > 1)
		      select = 1;
		     break;
		    case MainCanvas.FIRE:
		     switch (select) {
		     case 0:
		      // Both choices clear setSound and reset times. paint then finds times2 still at 10
		      // and slides the main list back before showing it.
		      setSound=false;
		      isOption=true;
		      select=0;
		      times=0;
		      MySound.changeState(true);
		      break;
		     case 1:
		      setSound=false;
		      isOption=true;
		      select=0;
		      times=0;
		      MySound.changeState(false);
		      break;
		     }
		     break;
		    }
		  }

		  // Keys are stored as LEFT, RIGHT, UP, DOWN and SHOOT_A, in that order. Each step resets
		  // times so the next prompt slides in from the top.
		  if (isDefineKey) {
		    // each key press assigns the next key in the sequence
		    switch (keyDefineStep) {
		     // Any key is taken as the keyCode, not only action keys. paint locks input until each
		     // prompt finishes sliding, so one press maps one key.
		     case 0:
		      KeyDefines.defineKeys(KeyDefines.LEFT, keyCode);
		      times=0;
		      keyDefineStep=1;
		      break;
		     case 1:
		    	 times=0;
		      KeyDefines.defineKeys(KeyDefines.RIGHT, keyCode);
		      keyDefineStep=2;
		      break;
		     case 2:
		      KeyDefines.defineKeys(KeyDefines.UP, keyCode);
		      times=0;
		      keyDefineStep=3;
		      break;
		     case 3:
		      KeyDefines.defineKeys(KeyDefines.DOWN, keyCode);
		      times=0;
		      keyDefineStep=4;
		      break;
		     case 4:
		      KeyDefines.defineKeys(KeyDefines.SHOOT_A, keyCode);
		      // The last key closes the screen: isOption comes back, times resets, and paint
		      // slides the main list back in as times1 counts down.
		      isDefineKey = false;
		      keyDefineStep=0;
		      isOption=true;
		      keyLock=false;
		      select=0;
		      times=0;
		      break;
		     }
		    }
		  }
		 	
	
	/**
	 * Draws the two background images and then one mode; each branch advances its own counter once
	 * per call, so animation speed follows the repaint rate.
	 */
	public void paint(Graphics g) {
		
		
        g.setColor(255, 255, 255);
		g.drawImage(ForeLine.bg0,0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(ForeLine.bg1,98, 0, Graphics.TOP | Graphics.LEFT);
		
		if(isDefineKey||times1>0){
			 if(isDefineKey) {
				 keyLock=true;
				 // Alternate rows leave in opposite directions at 20 px per frame. At times1=5,
				 // menu[4] is at x 30-100 = -70 and menu[6] at 34+100 = 134; at 10 each row has
				 // moved 200 px.
				 g.drawImage(ForeLine.menu[4], 30-200*times1/10, 105, Graphics.TOP | Graphics.LEFT);
				 g.drawImage(ForeLine.menu[6], 34+200*times1/10, 130, Graphics.TOP | Graphics.LEFT);
				 g.drawImage(ForeLine.menu[5], 45-200*times1/10, 150, Graphics.TOP | Graphics.LEFT);
				 g.drawImage(ForeLine.menu[7], 59+200*times1/10, 170, Graphics.TOP | Graphics.LEFT);
				 times1++;
				 // The prompts start only once times1 passes 10, so the list is fully gone first;
				 // clamping to 10 holds it there.
				 if(times1>10){ times1=10;
				  switch (keyDefineStep) {
				   case 0:
				    // Each new prompt drops from y -20 to -20+130 = 110 as times goes from 0 to 5.
				    // Input unlocks only when times passes 5, so keys pressed mid-slide are
				    // dropped.
				    g.drawImage(ForeLine.menu2[0], 53, -20+130*times/5, Graphics.TOP | Graphics.LEFT);
				    times++;
				    if(times>5){
				    	keyLock=false;
				    	times=5;
				    }
				    break;
				   case 1:
				    keyLock=true;
				    // Earlier prompts move aside as the next one drops in: the first glides from x
				    // 53 to 108, and in the next step the second moves from 53 to 5; later steps
				    // draw them fixed there.
				    g.drawImage(ForeLine.menu2[0], 53+55*times/5, 94, Graphics.TOP | Graphics.LEFT);
				    g.drawImage(ForeLine.menu2[1], 53, -20+130*times/5, Graphics.TOP | Graphics.LEFT);
				    times++;
				    if(times>5){
				    	keyLock=false;
				    	times=5;
				    }
				    break;
				   case 2:
				    keyLock=true;
				    g.drawImage(ForeLine.menu2[0], 108, 94, Graphics.TOP | Graphics.LEFT);
				    g.drawImage(ForeLine.menu2[1], 53-48*times/5, 94, Graphics.TOP | Graphics.LEFT);
				    g.drawImage(ForeLine.menu2[2], 68, -20+130*times/5, Graphics.TOP | Graphics.LEFT);
				    times++;
				    if(times>5){
				    	keyLock=false;
				    	times=5;
				    }
				    break;
				   case 3:
					    keyLock=true;
				    g.drawImage(ForeLine.menu2[0], 108, 94, Graphics.TOP | Graphics.LEFT);
				    g.drawImage(ForeLine.menu2[1], 5, 94, Graphics.TOP | Graphics.LEFT);
				    g.drawImage(ForeLine.menu2[2], 68, 94-69*times/5, Graphics.TOP | Graphics.LEFT);
				    g.drawImage(ForeLine.menu2[3], 58, -20+130*times/5, Graphics.TOP | Graphics.LEFT);
				    times++;
				    if(times>5){
				    	keyLock=false;
				    	times=5;
				    }
				    break;
				   case 4:
					    keyLock=true;
				    g.drawImage(ForeLine.menu2[0], 108, 94, Graphics.TOP | Graphics.LEFT);
				    g.drawImage(ForeLine.menu2[1], 5, 94, Graphics.TOP | Graphics.LEFT);
				    g.drawImage(ForeLine.menu2[2], 68, 30, Graphics.TOP | Graphics.LEFT);
				    g.drawImage(ForeLine.menu2[3], 58, 94+84*times/5, Graphics.TOP | Graphics.LEFT);
				    g.drawImage(ForeLine.menu[7], 58, -20+130*times/5, Graphics.TOP | Graphics.LEFT);
				    times++;
				    if(times>5){
				    	keyLock=false;
				    	times=5;
				    }
				    break;
				  
				  }  
				  
				 }
			 }
			 else{
			 	 // Exit slide: the same positions as the slide-out, replayed as times1 falls from
			 	 // 10, with input locked until it drops below 2.
			 	 keyLock=true;
				 g.drawImage(ForeLine.menu[4], 30-200*times1/10, 105, Graphics.TOP | Graphics.LEFT);
				 g.drawImage(ForeLine.menu[6], 34+200*times1/10, 130, Graphics.TOP | Graphics.LEFT);
				 g.drawImage(ForeLine.menu[5], 45-200*times1/10, 150, Graphics.TOP | Graphics.LEFT);
				 g.drawImage(ForeLine.menu[7], 59+200*times1/10, 170, Graphics.TOP | Graphics.LEFT);
				 times1--;
				 if(times1<2){
					 keyLock=false;
			 	 }
			 }
		}
		else{
		
			// The sound screen is active or its exit slide is running; it uses the same sideways
			// slide as the key screen, driven by times2.
			if(setSound||times2>0){
			 if(setSound) {
				 	 keyLock=true;
				 	 g.drawImage(ForeLine.menu[4], 30-200*times2/10, 105, Graphics.TOP | Graphics.LEFT);
					 g.drawImage(ForeLine.menu[6], 34+200*times2/10, 130, Graphics.TOP | Graphics.LEFT);
					 g.drawImage(ForeLine.menu[5], 45-200*times2/10, 150, Graphics.TOP | Graphics.LEFT);
					 g.drawImage(ForeLine.menu[7], 59+200*times2/10, 170, Graphics.TOP | Graphics.LEFT);
					 times2++;
					 if(times2>10){ times2=10;

					 // The two options converge: menu3[0] drops from -20 to 94 and menu3[1] rises
					 // from 210 to 114 over times 0 to 5. After that, input unlocks and the
					 // highlighted option is redrawn over its plain image at the same spot.
					 g.drawImage(ForeLine.menu3[0], 31, -20+114*times/5, Graphics.TOP | Graphics.LEFT);
					 g.drawImage(ForeLine.menu3[1], 31, 210-96*times/5, Graphics.TOP | Graphics.LEFT);
					 times++;
					 if(times>5){ times=5; keyLock=false;
					      if(select==0) g.drawImage(ForeLine.menu3[2], 31,  94, Graphics.TOP | Graphics.LEFT);
					      else g.drawImage(ForeLine.menu3[0], 31,  94, Graphics.TOP | Graphics.LEFT);
					      if(select==1) g.drawImage(ForeLine.menu3[3], 31,  114, Graphics.TOP | Graphics.LEFT);
					      else g.drawImage(ForeLine.menu3[1], 31,  114, Graphics.TOP | Graphics.LEFT);	
					}
				 }
			 }
			 else{
				 keyLock=true;
			 	 g.drawImage(ForeLine.menu[4], 30-200*times2/10, 105, Graphics.TOP | Graphics.LEFT);
				 g.drawImage(ForeLine.menu[6], 34+200*times2/10, 130, Graphics.TOP | Graphics.LEFT);
				 g.drawImage(ForeLine.menu[5], 45-200*times2/10, 150, Graphics.TOP | Graphics.LEFT);
				 g.drawImage(ForeLine.menu[7], 59+200*times2/10, 170, Graphics.TOP | Graphics.LEFT);
				 times2--;
				 if(times2<2){
					keyLock=false;
			 	 }
			 }
			}
			else{
		// Opening slide-in: all four rows rise 2 px per frame, so the top row goes from 205 to 105
		// at times 50, matching the resting layout. At 51 the counter resets and input unlocks.
		if(begin){
			keyLock=true;
			g.drawImage(ForeLine.menu[4], 30, 205-times*2, Graphics.TOP | Graphics.LEFT);
			g.drawImage(ForeLine.menu[6], 34, 230-times*2, Graphics.TOP | Graphics.LEFT);
			g.drawImage(ForeLine.menu[5], 45, 250-times*2, Graphics.TOP | Graphics.LEFT);
			g.drawImage(ForeLine.menu[7], 59, 270-times*2, Graphics.TOP | Graphics.LEFT);
	
			times++;
			if(times>50) {times=0; keyLock=false; begin=false;}
			} else {
				// Resting list: the highlighted row swaps to its menu1 image, drawn 2 px left for
				// row 0, 3 px left for row 2, and at the same x for rows 1 and 3.
				if(select==0) g.drawImage(ForeLine.menu1[0], 28,  105, Graphics.TOP | Graphics.LEFT);
				else g.drawImage(ForeLine.menu[4], 30,  105, Graphics.TOP | Graphics.LEFT);
			if(select==1) g.drawImage(ForeLine.menu1[1], 34,  130, Graphics.TOP | Graphics.LEFT);
			else g.drawImage(ForeLine.menu[6], 34, 130, Graphics.TOP | Graphics.LEFT);
			if(select==2) g.drawImage(ForeLine.menu1[2], 42,  150, Graphics.TOP | Graphics.LEFT);
			else g.drawImage(ForeLine.menu[5], 45,  150, Graphics.TOP | Graphics.LEFT);
			if(select==3) g.drawImage(ForeLine.menu1[3], 59,  170, Graphics.TOP | Graphics.LEFT);
			else g.drawImage(ForeLine.menu[7], 59,  170, Graphics.TOP | Graphics.LEFT);
			
			
			}
     
	       
        }
		}
		
				}

}
