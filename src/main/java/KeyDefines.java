/**
 * Holds the key bindings for seven logical actions. The final constants 0 to 6 name each action,
 * and the mutable KEY_ fields hold the device key code bound to it, starting from negative
 * defaults. defineKeys rebinds one action, and an action outside 0 to 6 matches no case and
 * changes nothing.
 */
public class KeyDefines {
	
	public static final int UP = 0;
	public static final int DOWN = 1;
	public static final int LEFT = 2;
	public static final int RIGHT = 3;
	public static final int SHOOT_A = 4;
	public static final int SHOOT_B = 5;
	public static final int PAUSE = 6;
	
	
	/**
	 * These fields are static and shared, so a rebinding through defineKeys is seen by every
	 * reader at once.
	 */
	public static int KEY_UP = -1;
	public static int KEY_DOWN = -2;
	public static int KEY_LEFT = -3;
	public static int KEY_RIGHT = -4;
	public static int KEY_SHOOT_A = -5;
	public static int KEY_SHOOT_B = -7;
	public static int KEY_PAUSE = -6;
	
public static void defineKeys(int dir, int key_code) {
		
		switch(dir) {
			case UP:
				KEY_UP = key_code;
				break;
			
			case DOWN:
				KEY_DOWN = key_code;
				break;
				
			case LEFT:
				KEY_LEFT = key_code;
				break;
				
			case RIGHT:
				KEY_RIGHT = key_code;
				break;
				
			case SHOOT_A:
				KEY_SHOOT_A = key_code;
				break;
				
			case SHOOT_B:
				KEY_SHOOT_B = key_code;
				break;
				
			case PAUSE:
				KEY_PAUSE = key_code;
				break;
				
			
		}
}
}
