/*
 * Stand-in for the outside sound switch: Option1 sets it, GameSound reads it.
 */
package com.orion.mid;

public class MySound {

	private static boolean on = true;

	public static void changeState(boolean state) {
		on = state;
	}

	public static boolean isOn() {
		return on;
	}
}
