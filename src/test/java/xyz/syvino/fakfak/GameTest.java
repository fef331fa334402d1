/*
 * Plays the game screen frame by frame. Each test reaches the GameView through launch and the
 * start button, sets the bird's and pipes' public fields directly, and calls onDraw through frame.
 * This lets falling, flapping, spawning, scoring, collisions, the saved high score and the move to
 * the game-over screen be checked at chosen positions. The game-over rewards and the shop choices
 * drawn in the game are checked here too, and MenuScreensTest reuses view.
 */
package xyz.syvino.fakfak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;
import app.game.GameView;
import app.game.Pipe;
import core.AdHolder;
import core.BackgroundBitmaps;
import core.GamePrefs;
import core.SoundManager;
import org.junit.Test;
import org.robolectric.Robolectric;

public class GameTest extends AppTestBase {
    static final Canvas canvas = new Canvas();

    /**
     * The GameView is taken as the first child of the first child of the content frame, so a
     * change to that layout nesting breaks this lookup.
     */
    static GameView view(Activity game) {
        ViewGroup content = game.findViewById(android.R.id.content);
        return (GameView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** Draws one frame, 50 ms after the previous one. */
    static void frame(GameView view) {
        // Every frame gets the same 50 ms step, whatever real time has passed, so the results do
        // not depend on how fast the test runs.
        view.lastFrameTime = System.currentTimeMillis() - 50;
        view.onDraw(canvas);
    }

    @Test
    public void birdFallsFlapsScoresOnceAndLeavingTheScreenEndsTheGame() {
        Activity game = click(launch(), R.id.start_game_button);
        GameView view = view(game);
        assertEquals(1, view.pipes.size());
        Pipe pipe = view.pipes.get(0);
        view.bird.y = 900;
        // The first frame must already give a downward (positive) velocity, and the second must
        // move the bird down from 900.
        frame(view);
        assertTrue(view.bird.velocity > 0);
        frame(view);
        assertTrue(view.bird.y > 900);
        assertTrue(pipe.x < view.spawnX);
        // A touch sets the velocity to exactly -700 rather than adding to the positive velocity it
        // had.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(-700, view.bird.velocity, 0);

        // Moving the first pipe 800 left of its start makes one new pipe appear. The next frame
        // must add no further pipe.
        pipe.x = pipe.startX - 800;
        frame(view);
        assertEquals(2, view.pipes.size());
        frame(view);
        assertEquals(2, view.pipes.size());

        // At x -100 the pipe is behind the bird. Two frames still give a score of 1, so each pipe
        // scores once, with the score sound.
        pipe.x = -100;
        frame(view);
        frame(view);
        assertEquals(1, view.score);
        assertTrue(SoundManager.scoreSound.isPlaying());

        // At y 2000 the bird is below the 1920 px height of the test's 640 dp xxhdpi screen.
        view.bird.y = 2000;
        frame(view);
        assertTrue(view.gameOver && SoundManager.hitSound.isPlaying());
        // A score of 1 beats the empty stored high score, so it is saved.
        assertEquals(1, GamePrefs.prefs.getInt("highscore", 0));
        view.endGame();
        // After endGame, a second of looper time lets the start of GameoverActivity run. The null
        // that follows shows that only one game-over screen is started, and afterwards
        // SoundManager is no longer loaded.
        idle(1000);
        Intent over = shadowOf(game).getNextStartedActivity();
        assertEquals(GameoverActivity.class.getName(), over.getComponent().getClassName());
        assertEquals(1, over.getIntExtra("score", 0));
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(SoundManager.loaded);
    }

    @Test
    public void touchingAPipeEndsTheGameAndKeepsAHigherHighScore() {
        // A stored high score of 5 must outlast a game that ends at 0.
        seed().putInt("highscore", 5).commit();
        GameView view = view(click(launch(), R.id.start_game_button));
        Pipe pipe = view.pipes.get(0);
        // The pipe is placed at x 60 with the bird 50 above its topEdge, and the game must be over
        // within two frames.
        pipe.x = 60;
        view.bird.y = pipe.topEdge - 50;
        frame(view);
        frame(view);
        assertTrue(view.gameOver);
        assertEquals(5, GamePrefs.prefs.getInt("highscore", 0));
    }

    @Test
    public void gameoverAddsRewardsCountsUpAndLeads() {
        seed().putInt("coins", 10).putInt("xp", 4).commit();
        MainActivity main = launch();
        // The screen is built directly with score 7. The seeded 10 coins and 4 XP must already be
        // 13 and 6 at creation, so a score of 7 earns 3 coins and 2 XP.
        Activity over = Robolectric.buildActivity(GameoverActivity.class, new Intent(main, GameoverActivity.class).putExtra("score", 7)).setup().get();
        assertEquals(13, GamePrefs.getCoins());
        assertEquals(6, GamePrefs.getXp());
        assertEquals("+3 coins", text(over, R.id.coins_text));
        assertEquals("+2 XP", text(over, R.id.xp_text));
        // The score text counts up and must read the final 7 after 2 s.
        idle(2000);
        assertEquals("7", text(over, R.id.score_text));
        assertTrue(click(over, R.id.gameover_replay_button) instanceof GameActivity);
        over.findViewById(R.id.gameover_main_menu_button).performClick();
        Intent menu = shadowOf(over).getNextStartedActivity();
        // The menu button passes showAds true. Building the menu from that intent must still leave
        // AdHolder.interstitial null.
        assertTrue(menu.getBooleanExtra("showAds", false));
        Robolectric.buildActivity(MainActivity.class, menu).setup();
        assertNull(AdHolder.interstitial);
    }

    @Test
    public void gameDrawsTheBirdAndSceneChosenInTheShopsAlsoAfterARestart() {
        // 500 coins and 3000 XP pay for one item each. In each shop, one right press then two
        // bottom presses buy and use gregory and moonlight, as ShopTest shows.
        seed().putInt("coins", 500).putInt("xp", 3000).commit();
        Activity birds = click(click(launch(), R.id.shop_button), R.id.shop_bird_btn);
        birds.findViewById(R.id.shop_birds_right_btn).performClick();
        birds.findViewById(R.id.shop_birds_bottom_btn).performClick();
        birds.findViewById(R.id.shop_birds_bottom_btn).performClick();
        Activity scenes = click(click(birds, R.id.shop_birds_main_menu_button), R.id.shop_scene_btn);
        scenes.findViewById(R.id.shop_scenes_right_btn).performClick();
        scenes.findViewById(R.id.shop_scenes_bottom_btn).performClick();
        scenes.findViewById(R.id.shop_scenes_bottom_btn).performClick();
        // Both runs reset the statics first, so the choice must come from the saved prefs. The
        // second run shows that this still holds after a game has already been started.
        for (int run = 0; run < 2; run++) {
            newProcess();
            GameView view = view(click(launch(), R.id.start_game_button));
            // assertSame requires the very bitmap decoded into BackgroundBitmaps.bitmaps under its
            // bird_ or background_ key.
            assertSame(BackgroundBitmaps.bitmaps.get("bird_gregory"), view.birdBitmap);
            assertSame(BackgroundBitmaps.bitmaps.get("background_moonlight"), view.backgroundBitmap);
        }
    }
}
