/*
 * Fixes both pipe rectangles once, in the constructor, from the starting x and topEdge; later
 * changes to x do not move them by themselves.
 */
package app.game;

import android.graphics.RectF;

/**
 * A pair of pipes with a gap of GAP px below topEdge.
 */
public class Pipe {
	public static final int GAP = 400;

	public float x;
	public final float startX;
	public float distance;
	public float right;
	public final int topEdge;
	public final int bottomEdge;
	public final RectF topRect;
	public final RectF bottomRect;
	public boolean passed = false;
	public boolean spawned = false;

	public Pipe(int x, int topEdge, int screenHeight) {
		this.x = x;
		this.startX = x;
		// Same width as GameView's PIPE_WIDTH
		this.right = x + 130;
		this.topEdge = topEdge;
		this.bottomEdge = screenHeight;
		topRect = new RectF(x, 0, right, topEdge);
		// The lower pipe begins GAP px below topEdge and runs to the screen bottom, e.g. topEdge
		// 500 gives 900 to screenHeight.
		bottomRect = new RectF(x, topEdge + GAP, right, screenHeight);
	}
}
