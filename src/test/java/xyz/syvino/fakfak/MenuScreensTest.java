/*
 * Walks through the screens outside the game. It checks the main menu's totals and the screen each
 * button starts, the exit button, the stats count-up, the sound toggle, resetting the game, the
 * credits and about screens, and the double back press that ends the process. Prefs are seeded
 * before launch. Screens are then either created with click or, when only the destination matters,
 * checked through the intent that started returns.
 */
package xyz.syvino.fakfak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.widget.ImageButton;
import app.game.GameView;
import core.BackgroundBitmaps;
import core.GamePrefs;
import core.SoundManager;
import java.security.Permission;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class MenuScreensTest extends AppTestBase {
    /**
     * Reads the intent that the click started without creating that screen, which suits targets
     * outside the app such as the mail chooser and web links.
     */
    static Intent started(Activity from, int id) {
        from.findViewById(id).performClick();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void mainMenuShowsTotalsAndEachButtonOpensItsScreen() {
        seed().putInt("coins", 12).putInt("xp", 5).commit();
        MainActivity main = launch();
        assertEquals("12", text(main, R.id.main_menu_coin_count));
        assertEquals("5", text(main, R.id.main_menu_xp_count));
        int[] buttons = {R.id.start_game_button, R.id.view_stats_button, R.id.shop_button,
                R.id.settings_button, R.id.credits_button, R.id.about_button};
        Class<?>[] screens = {GameActivity.class, StatsActivity.class, ShopActivity.class,
                SettingsActivity.class, CreditsActivity.class, AboutActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // The two arrays are parallel: the button at index i must start the screen at index i.
            assertEquals(screens[i].getName(), started(main, buttons[i]).getComponent().getClassName());
        }
        // The mail button wraps a message/rfc822 intent in a chooser, so the mail intent is read
        // from EXTRA_INTENT.
        Intent chooser = started(main, R.id.email_button);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Opened again in the same process, with the bitmaps already decoded
        assertEquals("12", text(launch(), R.id.main_menu_coin_count));
    }

    @Test
    public void exitButtonEndsTheProcess() {
        MainActivity main = launch();
        // System.exit would end the JVM that runs the tests, so this security manager turns the
        // call into a SecurityException carrying the status. checkPermission is left empty so that
        // every other permission is granted, including removing the manager again in the finally
        // block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.findViewById(R.id.exit_button).performClick();
            // Reaching this line means that the click returned without calling exit.
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // Because exit threw, finishing the activity and killing the process must both happen
        // before the exit call in the button's handler.
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void statsCountUpTheHighScoreAfterTheSlide() {
        // Only highscore and coins are seeded, so XP reads 0. The high score counts up and must
        // read 42 after 2 s.
        seed().putInt("highscore", 42).putInt("coins", 3).commit();
        Activity stats = click(launch(), R.id.view_stats_button);
        assertEquals("3 coins", text(stats, R.id.coins_count_text));
        assertEquals("0 XP", text(stats, R.id.xp_count_text));
        idle(2000);
        assertEquals("42", text(stats, R.id.highscore_text_value));
        assertTrue(click(stats, R.id.highscore_main_menu_button) instanceof MainActivity);
    }

    @Test
    public void sfxButtonFlipsPrefFlagAndIcon() {
        Activity settings = click(launch(), R.id.settings_button);
        ImageButton sfx = settings.findViewById(R.id.sfx_btn);
        // getCreatedFromResId tells which drawable the icon came from. The sound starts on when
        // the prefs hold no sfx value.
        assertEquals(R.drawable.radio_on_btn, shadowOf(sfx.getDrawable()).getCreatedFromResId());
        sfx.performClick();
        // Each click writes the pref and copies it into SoundManager.sfxEnabled; the second click
        // returns both to on.
        assertFalse(GamePrefs.prefs.getBoolean("sfx", true));
        assertFalse(SoundManager.sfxEnabled);
        assertEquals(R.drawable.radio_off_btn, shadowOf(sfx.getDrawable()).getCreatedFromResId());
        sfx.performClick();
        assertTrue(GamePrefs.isSfxOn() && SoundManager.sfxEnabled);
        assertTrue(click(settings, R.id.settings_reset_btn) instanceof ResetGameActivity);
    }

    @Test
    public void resetWritesDefaultsAndNoKeepsEverything() {
        Set<String> bought = new HashSet<>();
        bought.add("emo");
        // Every key that a reset touches gets a non-default value, including a bought-bird set, so
        // the yes path can be seen to write each default.
        seed().putInt("coins", 100).putInt("xp", 50).putInt("highscore", 9).putBoolean("sfx", false)
                .putString("bird", "emo").putString("background", "cave").putStringSet("bought_birds", bought).commit();
        Activity settings = click(launch(), R.id.settings_button);
        // Pressing no must change nothing and lead back to settings.
        Activity settingsAgain = click(click(settings, R.id.settings_reset_btn), R.id.reset_game_no_btn);
        assertTrue(settingsAgain instanceof SettingsActivity);
        assertEquals(100, GamePrefs.getCoins());
        assertEquals("emo", GamePrefs.getBird());
        Activity afterYes = click(click(settingsAgain, R.id.settings_reset_btn), R.id.reset_game_yes_btn);
        assertTrue(afterYes instanceof SettingsActivity);
        // A removed highscore key would read -1, and with coins and XP at 0 the sum would be -1.
        // So 0 means all three were written as 0.
        assertEquals(0, GamePrefs.getCoins() + GamePrefs.getXp() + GamePrefs.prefs.getInt("highscore", -1));
        assertTrue(GamePrefs.isSfxOn());
        // The bought set must be present and empty; a null here would throw.
        assertTrue(GamePrefs.prefs.getStringSet("bought_birds", null).isEmpty());
        // A game started after the reset must draw the default bird and background, although emo
        // and cave were chosen before it.
        GameActivity game = (GameActivity) click(click(afterYes, R.id.settings_main_menu_button), R.id.start_game_button);
        GameView view = GameTest.view(game);
        assertSame(BackgroundBitmaps.bitmaps.get("bird_default"), view.birdBitmap);
        assertSame(BackgroundBitmaps.bitmaps.get("background_default"), view.backgroundBitmap);
    }

    @Test
    public void creditsAndAboutShowTextsAndLinks() {
        Activity credits = click(launch(), R.id.credits_button);
        assertEquals("Programmer", text(credits, R.id.programmer_text));
        Intent link = started(credits, R.id.btn_twitter);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://twitter.com/example_programmer", link.getDataString());
        assertEquals("https://www.instagram.com/example_artist/", started(credits, R.id.btn_instagram).getDataString());
        Activity about = click(click(credits, R.id.credits_main_menu_button), R.id.about_button);
        assertTrue(text(about, R.id.about_desc_text).startsWith("Tap to flap"));
        assertTrue(click(about, R.id.about_main_menu_button) instanceof MainActivity);
    }

    @Test
    public void secondBackWithinTwoSecondsExitsEveryScreenButTheGame() {
        // launch runs first so the statics that every screen uses are loaded.
        launch();
        Class<?>[] screens = {SplashScreenActivity.class, LoadingScreenActivity.class, MainActivity.class,
                GameoverActivity.class, StatsActivity.class, ShopActivity.class, ShopBirdsActivity.class,
                ShopScenesActivity.class, SettingsActivity.class, ResetGameActivity.class,
                CreditsActivity.class, AboutActivity.class, GameActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // A first back only shows the toast. After 2.1 s have passed, the next back counts as
            // a first one again and must not kill the process. The third back, within two seconds
            // of it, kills the process on every screen except the game, which is finished instead.
            activity.onBackPressed();
            assertEquals("Press back again to exit.", ShadowToast.getTextOfLatestToast());
            idle(2100);
            activity.onBackPressed();
            assertFalse(screen.getName(), ShadowProcess.wasKilled(Process.myPid()));
            activity.onBackPressed();
            boolean game = screen == GameActivity.class;
            assertEquals(screen.getName(), !game, ShadowProcess.wasKilled(Process.myPid()));
            assertTrue(!game || activity.isFinishing());
            // Cleared so that the next screen's checks start from no kill.
            ShadowProcess.clearKilledProcesses();
        }
    }
}
