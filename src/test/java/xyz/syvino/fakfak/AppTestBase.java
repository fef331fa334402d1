/*
 * Serves as the base of the app's Robolectric tests. Before each test it puts the app's static
 * state and Robolectric's process and media shadows back as a fresh process would have them. Its
 * helpers create screens the way Android would, from the intents that activities start, and they
 * click views, read text, advance the main looper and seed the prefs file. Tests seed and commit
 * values before calling launch, so that the loading screen reads them.
 */
package xyz.syvino.fakfak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import core.AdHolder;
import core.BackgroundBitmaps;
import core.GamePrefs;
import core.SoundManager;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

/** Starts each test in a new process: the app's statics as after a launch, then its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class AppTestBase {
    @Before
    public void newProcess() {
        // Static fields outlive a test in the same JVM, so each one is reset here. Otherwise a
        // test would see bitmaps, sounds, ads or prefs state left over from the previous test.
        GamePrefs.initialized = false;
        GamePrefs.coinAdReady = GamePrefs.xpAdReady = true;
        BackgroundBitmaps.loaded = false;
        BackgroundBitmaps.background = null;
        BackgroundBitmaps.birdSkin = "default";
        SoundManager.clickPlayer = null;
        SoundManager.loaded = false;
        AdHolder.interstitial = null;
        // Clears kills recorded by earlier tests, since MenuScreensTest checks wasKilled.
        ShadowProcess.clearKilledProcesses();
        // Robolectric plays no sound file; each one gets a length of 100 ms
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Runs the loading screen, which opens the prefs and decodes the bitmaps, up to the menu. */
    static MainActivity launch() {
        Activity loading = Robolectric.buildActivity(LoadingScreenActivity.class).setup().get();
        // 5000 ms of looper time lets the loading screen finish its delayed work and start the
        // menu. If it started nothing, next fails on the null intent; if it started another
        // screen, the cast fails.
        idle(5000);
        return (MainActivity) next(loading);
    }

    /** Creates the activity that `from` started last, as Android would. */
    static Activity next(Activity from) {
        // getNextStartedActivity removes the intent that it returns, so each started screen is
        // created at most once. A null here, meaning nothing was started, fails with a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // setup() takes the activity through create, start and resume, so the screen is
            // returned already showing.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // The checked exception is rethrown as an AssertionError, so callers need not declare
            // it and a bad class name fails the test.
            throw new AssertionError(e);
        }
    }

    /** Clicks a view of `from` and creates the screen that it started. */
    static Activity click(Activity from, int id) {
        from.findViewById(id).performClick();
        return next(from);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** The prefs file that the loading screen opens. */
    static SharedPreferences.Editor seed() {
        // Mode 0 is MODE_PRIVATE. The caller must commit the editor before launch for the loading
        // screen to see the values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("fakfak", 0).edit();
    }
}
