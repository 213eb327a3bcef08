import javax.microedition.lcdui.Graphics;

/**
 * Loading bar: a frame at (x, y) of the given size, filled in proportion to the percentage.
 */
class Load {
	int x, y, width, height;
	int percent = 0;
	boolean complete = false;

	Load(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void inc(int step) {
		setPercent(percent + step);
	}

	public void setPercent(int percent) {
		this.percent = Math.min(percent, 100);
	}

	public void complete() {
		complete = true;
	}

	public boolean isComplete() {
		return complete;
	}

	public void draw(Graphics g) {
		g.setColor(0, 0, 0);
		g.drawRect(x, y, width, height);
		g.fillRect(x, y, width * percent / 100, height);
	}
}
