/*
 * Stand-in for the outside screen interface that Demo and Option1 implement.
 */
package com.FeatherSnake;

import javax.microedition.lcdui.Graphics;

public interface Canvas {

	void paint(Graphics g);
}
