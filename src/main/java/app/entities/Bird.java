/*
 * Holds the bird's vertical state and a size fixed from the screen height alone.
 */
package app.entities;

import android.graphics.RectF;

/**
 * The player's bird; GameView moves it and sets its hit box each frame.
 */
public class Bird {
	public float y;
	/** Vertical speed in px per second, positive downwards. */
	public float velocity;
	public float scrollOffset;
	public final int width;
	public final int height;
	public RectF hitBox;

	/**
	 * Integer division: a 1920 px screen gives height 120 and width 160.
	 */
	public Bird(int screenHeight) {
		height = screenHeight / 16;
		width = height * 4 / 3;
	}
}
