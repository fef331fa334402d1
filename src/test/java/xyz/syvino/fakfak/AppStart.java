/*
 * Starts the app from the launcher intent in the manifest and creates, in turn, each activity that
 * the current screen starts, printing its class name. It stops once a MainActivity exists. It then
 * prints the menu's coin and XP counts and checks that a fresh install shows 0 coins.
 */
package xyz.syvino.fakfak;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android does, from the launcher activity of the manifest, and prints each
 * screen reached until the main menu shows. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {
    @Test
    public void startReachesMainMenu() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = null;
        // The loop is bounded at 100 steps, so a screen that never leads anywhere cannot hang the
        // run.
        for (int step = 0; step < 100 && !(screen instanceof MainActivity); step++) {
            // When a screen has started nothing yet, intent is null. The step then only lets time
            // pass on the same screen, which serves screens that start the next one after a delay.
            if (intent != null) {
                Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(next, intent).setup().get();
                System.out.println("Screen: " + next.getSimpleName());
            }
            // Each step gives 100 ms of main-looper time so that delayed starts can fire; 100
            // steps allow about 10 s in all.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            intent = shadowOf(screen).getNextStartedActivity();
        }
        TextView coins = screen.findViewById(R.id.main_menu_coin_count);
        TextView xp = screen.findViewById(R.id.main_menu_xp_count);
        System.out.println("Main menu: " + coins.getText() + " coins, " + xp.getText() + " XP");
        assertEquals("0", coins.getText().toString());
    }
}
