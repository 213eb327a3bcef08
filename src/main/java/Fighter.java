/*
 * Base piece type with do-nothing defaults: getters report 0 or false and setters ignore input.
 * Callers hold pieces as this type and reach the subclass drawing, movement and flag methods
 * through it.
 */
import javax.microedition.lcdui.Graphics;

class Fighter {
	public void draw(Graphics g) {
		
	}

	public void setColor(boolean r) {
		
	}
	public void initPos(int x, int y, int style) {

	}

	public void setNewPos(int x, int y) {

	}

	public int getStyle() {
		return 0;
	}

	public int MoveDirect() {
		return 0;
	}

	public int getAppearX() {
		return 0;
	}

	public int getAppearY() {
		return 0;
	}

	public boolean getCanMoveUp() {
		return false;
	}

	public boolean getCanMoveDown() {
		return false;
	}

	public boolean getCanMoveLeft() {
		return false;
	}

	public boolean getCanMoveRight() {
		return false;
	}

	public void initPos1(int x, int y, int style) {

	}

	public void setMoveFalse() {

	}

}
