/*
 * Loads the piece images and the board and frame overlay images once, in a static initializer,
 * into two shared arrays that the drawing code reads by index. The initializer runs the first time
 * the class is initialized, for example when MainCanvas builds a Hrd during loading. If any image
 * fails to load, the exception is printed and that slot and every later slot stay null.
 */
import javax.microedition.lcdui.Image;

class Hrd {
	static Image fighter[] = new Image[11];
	static Image board[] = new Image[5];
	static { //在此实现图片的加载
		try {
			fighter[0] = Image.createImage("/img/guanyu.png");
			fighter[1] = Image.createImage("/img/machao.png");
			fighter[2] = Image.createImage("/img/weiyan.png");
			fighter[3] = Image.createImage("/img/zhangfei.png");
			fighter[4] = Image.createImage("/img/zhaoyun.png");
			fighter[5] = Image.createImage("/img/machaoh.png");
			fighter[6] = null;
			fighter[7] = Image.createImage("/img/weiyanh.png");
			fighter[8] = Image.createImage("/img/zhaoyunh.png");
			fighter[9] = Image.createImage("/img/bing.png");
			fighter[10] = Image.createImage("/img/caocao.png");
			
			// MaChao draws board[3] as the selection frame around its vertical form and board[2]
			// around its horizontal form.
			board[0] = Image.createImage("/img/board.png");
			board[1] = Image.createImage("/img/dfk.png");
			board[2] = Image.createImage("/img/hk.png");
			board[3] = Image.createImage("/img/sk.png");
			board[4] = Image.createImage("/img/xfk.png");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
