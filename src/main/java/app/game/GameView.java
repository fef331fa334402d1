/*
 * Runs a side-scrolling game in which the view both draws and simulates. Each onDraw renders the
 * background, the bird, the pipes and the score, then advances the physics by the real time
 * elapsed and checks for passed pipes and collisions, and finally calls invalidate to request the
 * next frame. onSizeChanged sets screenRect and seeds the first pipe, and onDraw depends on both.
 * Touches give the bird upward speed. endGame records the high score and, after a delay, opens the
 * game-over screen.
 */
package app.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;
import java.util.Random;

import app.entities.Bird;

import core.BackgroundBitmaps;
import core.GamePrefs;
import core.SoundManager;

import xyz.syvino.fakfak.GameoverActivity;
import xyz.syvino.fakfak.R;

public class GameView extends View {

	/**
	 * Horizontal distance a pipe must travel from its start before the next pipe is spawned.
	 */
	public final int pipeSpacing = 780;

	public int screenWidth;
	public int screenHeight;
	public int spawnX;
	public int playableHeight;
	public int score = 0;

	/**
	 * -1 marks that no frame has been timed yet, so the first frame only records the time and
	 * moves nothing.
	 */
	public long lastFrameTime = -1;
	public boolean gameOver = false;

	public RectF screenRect;
	public Bird bird;
	public LinkedList<Pipe> pipes;
	public Random random;

	public Bitmap backgroundBitmap;
	public Bitmap birdBitmap;
	public Bitmap topPipeBitmap;
	public Bitmap bottomPipeBitmap;

	public Paint paint;
	public Activity activity;

	public GameView(Activity activity) {
		super(activity);
		this.activity = activity;

		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		random = new Random(System.currentTimeMillis());
		// Top-pipe heights are drawn from 0 up to playableHeight - GAP, that is screenHeight - 2 *
		// GAP.
		playableHeight = screenHeight - Pipe.GAP;
		paint = new Paint();

		bird = new Bird(screenHeight);

		birdBitmap = BackgroundBitmaps.bitmaps.get("bird_" + BackgroundBitmaps.birdSkin);
		backgroundBitmap = BackgroundBitmaps.getBackground();
		topPipeBitmap = BackgroundBitmaps.bitmaps.get("obstacle_" + BackgroundBitmaps.obstacleSkin + "_top");
		bottomPipeBitmap = BackgroundBitmaps.bitmaps.get("obstacle_" + BackgroundBitmaps.obstacleSkin + "_bottom");

		lastFrameTime = -1;
		score = 0;
		bird.y = 100;
		bird.velocity = 0;

		SoundManager.load(getContext());
		// New pipes start off screen to the right. For example, a screen 1080 px wide gives spawnX
		// 1296.
		spawnX = (int) (screenWidth * 1.2);
		pipes = new LinkedList<Pipe>();

	}

	public final void endGame() {
		// A single frame can both leave the screen and hit a pipe; end the game only once
		if(gameOver) {
			return;
		}
		// The high score is stored only when it is beaten, and the game then ends at most once
		// because of the guard above.
		if(score > GamePrefs.prefs.getInt("highscore", 0)) {
			GamePrefs.prefs.edit().putInt("highscore", score).apply();
		}
		gameOver = true;
		final Intent intent = new Intent(getContext(), GameoverActivity.class);
		intent.putExtra("score", score);

		// Waits 1000 ms so the hit sound can play before the sounds are released and the activity
		// switches. The Handler posts to the looper of the current thread.
		new Handler().postDelayed(
			new Runnable() {
				@Override
				public void run() {
					// The loaded flag makes sure the MediaPlayers are released only once.
					if(SoundManager.loaded) {
						SoundManager.hitSound.release();
						SoundManager.scoreSound.release();
						SoundManager.loaded = false;
					}
					getContext().startActivity(intent);
					activity.finishAffinity();
				}
			},
			1000
		);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.drawBitmap(backgroundBitmap, null, screenRect, paint);

		// The bird is drawn at a fixed horizontal position of 40
		bird.hitBox = new RectF(
			40,
			bird.y,
			bird.width + 40,
			bird.y + bird.height
		);
		// The hit box is rebuilt from the bird's y before the physics step below, so the collision
		// tests in this frame use the position before this frame's move.
		canvas.drawBitmap(birdBitmap, null, bird.hitBox, paint);
		for (final Pipe pipe : pipes) {
			int topPipeHeight = topPipeBitmap.getHeight();
			// The top pipe bitmap is placed so that its bottom edge sits GAP pixels above the top
			// of the bottom pipe.
			canvas.drawBitmap(topPipeBitmap, pipe.topRect.left, pipe.bottomRect.top - Pipe.GAP - topPipeHeight, paint);
			canvas.drawBitmap(bottomPipeBitmap, pipe.topRect.left, pipe.bottomRect.top, paint);
		}
		paint.setColor(Color.WHITE);
		// 60 dp: 480 dpi gives 3 and 180 px text, 240 dpi gives 1.5 and 90 px.
		paint.setTextSize(60 * (activity.getResources().getDisplayMetrics().densityDpi / 160f));
		paint.setTypeface(getResources().getFont(R.font.press_start_2p));
		paint.setShadowLayer(5.0f, 3.0f, 3.0f, Color.rgb(45, 45, 43));
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(score + "", (canvas.getWidth() / 2), 220, paint);
		paint.clearShadowLayer();

		if(!gameOver) {
			final long t = System.currentTimeMillis();
			if(!gameOver && lastFrameTime != -1) {
				// Seconds since the previous frame
				final float time = (t - lastFrameTime) / 1000f;
				// Movement depends on time, not frames: the scene scrolls at 550 px/s and gravity
				// adds 2550 px/s² to velocity. At 60 fps, time is about 0.0167 s, so velocity
				// grows by about 42.5 each frame.
				bird.scrollOffset += 550 * time;
				bird.y += bird.velocity * time;
				bird.velocity += 2550 * time;

				for(int i = 0;i < pipes.size();i++) {
					Pipe pipe = pipes.get(i);
					pipe.x -= 550 * time;
					// distance measures how far this pipe has moved left from the spawn x it
					// started at.
					pipe.distance = Math.abs(pipe.x - pipe.startX);
					int PIPE_WIDTH = 130;
					pipe.right = pipe.x + PIPE_WIDTH;
					pipe.topRect.set(pipe.x, 0, pipe.right, pipe.topEdge);
					pipe.bottomRect.set(pipe.x, pipe.topEdge + Pipe.GAP, pipe.right, pipe.bottomEdge);
					if(!pipe.passed) {
						// A pipe scores once, when its right edge passes the bird's fixed left
						// edge at x = 40.
						if(pipe.right < 40) {
							pipe.passed = true;
							if(SoundManager.sfxEnabled) {
								SoundManager.scoreSound.start();
							}
							score++;
						}
					}
					// Each pipe spawns exactly one follower once it has travelled more than 780
					// px. With spawnX at 1296, that happens when x drops below 516.
					if(!pipe.spawned && (int) pipe.distance > pipeSpacing) {
						int y = random.nextInt(playableHeight - Pipe.GAP);
						// Heights within GAP of either end are nudged by half a gap toward the
						// middle.
						if(y <= Pipe.GAP) {
							y += Pipe.GAP / 2;
						} else if(y >= screenHeight - Pipe.GAP) {
							y -= Pipe.GAP / 2;
						}
						pipes.add(new Pipe(spawnX, y, screenHeight));
						pipe.spawned = true;
					}
					// Only the head of the list, the oldest pipe, is removed, once it is 200 px
					// past the left edge.
					if(pipes.peek().x < -200) {
						pipes.remove();
						// The next pipe moved down to index i
						i--;
					}
				}
			}
			lastFrameTime = t;

			// Leaving the top or bottom of the screen ends the game, just as a pipe hit does.
			if(bird.y > screenHeight || bird.y < 0) {
				if(SoundManager.sfxEnabled) {
					SoundManager.hitSound.start();
				}
				endGame();
			}

			RectF birdRect = bird.hitBox;
			for (Pipe pr : pipes) {
				RectF upperPipeRect = pr.topRect;
				RectF lowerPipeRect = pr.bottomRect;
				if(RectF.intersects(birdRect, upperPipeRect) || RectF.intersects(birdRect, lowerPipeRect)) {
					if(SoundManager.sfxEnabled) {
						SoundManager.hitSound.start();
					}
					endGame();
				}
			}
		}
		// invalidate is called even after game over, so the last scene keeps being drawn while the
		// delayed switch is pending.
		invalidate();
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		this.screenHeight = h;
		this.screenWidth = w;
		screenRect = new RectF(0, 0, screenWidth, screenHeight);

		// The first pipe uses the same height rule as the pipes spawned in onDraw.
		int topPipeY = random.nextInt(playableHeight - Pipe.GAP);
		if(topPipeY <= Pipe.GAP) {
			topPipeY += Pipe.GAP / 2;
		} else if(topPipeY >= screenHeight - Pipe.GAP) {
			topPipeY -= Pipe.GAP / 2;
		}
		pipes.add(new Pipe(spawnX, topPipeY, screenHeight));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			// y grows downward, so a negative velocity sends the bird up at 700 px/s until gravity
			// overtakes it.
			bird.velocity = -700;
		}
		// Returning true claims the touch stream, so later touches keep being delivered to this
		// view.
		return true;
	}
}
