import javax.microedition.lcdui.Graphics;

/**
 * Shown when the game is won: the number of steps taken. Any key returns to the welcome menu.
 */
class GameOver {
	MainCanvas mainCanvas;

	GameOver(MainCanvas mainCanvas) {
		this.mainCanvas = mainCanvas;
	}

	protected void keyPressed(int action) {
		MainCanvas.changeCanvas(MainCanvas.WELCOME);
	}

	public void paint(Graphics g) {
		g.drawImage(Hrd.board[0], 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(255, 255, 0);
		g.drawString("Congratulation", 50, 140, Graphics.TOP | Graphics.LEFT);
		g.drawString("Steps: " + mainCanvas.game.step, 50, 160, Graphics.TOP | Graphics.LEFT);
	}
}
