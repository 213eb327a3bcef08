/*
 * Loads the menu, logo and background images into static fields once, when the class is first
 * initialized. All loads share one try block whose exception is discarded, so a failed load leaves
 * that image and every one after it in the list null. menu2 holds the left, right, up and down
 * images in that order, and menu3 the sound on and off images followed by their second variants.
 */
import javax.microedition.lcdui.Image;

class ForeLine {
	static Image logo,logo1,bg0,bg1;
	static Image[] zi=new Image[4];
	static Image[] menu =new Image[8];
	static Image[] menu1 =new Image[4];
	static Image[] menu2 =new Image[4];
	static Image[] menu3 =new Image[4];
	static{
		try{
			logo=Image.createImage("/img/logo.png");
			logo1=Image.createImage("/img/logo1.png");
			bg0=Image.createImage("/img/hrMenu0.png");
			bg1=Image.createImage("/img/hrMenu1.png");
			zi[0]=Image.createImage("/img/zi1.png");
			zi[1]=Image.createImage("/img/zi2.png");
			zi[2]=Image.createImage("/img/zi3.png");
			zi[3]=Image.createImage("/img/zi4.png");
			menu[0]=Image.createImage("/img/menu0.png");
			menu[1]=Image.createImage("/img/menu1.png");
			menu[2]=Image.createImage("/img/menu2.png");
			menu[3]=Image.createImage("/img/menu3.png");
			menu[4]=Image.createImage("/img/keydefine.png");
			menu[5]=Image.createImage("/img/option2.png");
			menu[6]=Image.createImage("/img/option1.png");
			menu[7]=Image.createImage("/img/menmenu.png");
			menu1[0]=Image.createImage("/img/keydefine1.png");
			menu1[1]=Image.createImage("/img/sound.png");
			menu1[2]=Image.createImage("/img/choose.png");
			menu1[3]=Image.createImage("/img/main.png");
			menu2[0]=Image.createImage("/img/left.png");
			menu2[1]=Image.createImage("/img/right.png");
			menu2[2]=Image.createImage("/img/up.png");
			menu2[3]=Image.createImage("/img/down.png");
			menu3[0]=Image.createImage("/img/soundon.png");
			menu3[1]=Image.createImage("/img/soundoff.png");
			menu3[2]=Image.createImage("/img/soundon1.png");
			menu3[3]=Image.createImage("/img/soundoff1.png");
		}catch(Exception e){
		}
	}
}
