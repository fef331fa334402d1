/*
 * Exercises the shop hub and the bird and scene shops through their buttons. It covers the ad
 * rewards and their 30 s cooldown, browsing, buying with coins or XP, using an item, the dialog a
 * bottom press can open, and purchases reaching the prefs file on disk. reopen goes back through
 * the main menu so that the shop is rebuilt from the current state.
 */
package xyz.syvino.fakfak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import core.BackgroundBitmaps;
import core.GamePrefs;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class ShopTest extends AppTestBase {
    static Activity shop() {
        return click(launch(), R.id.shop_button);
    }

    static Activity reopen(Activity shop) {
        return click(click(shop, R.id.shop_main_menu_button), R.id.shop_button);
    }

    static void press(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
    }

    /**
     * The bottom press must open a dialog whose cancel button closes it.
     */
    static void dialogShowsAndCancels(Activity activity, int bottom) {
        press(activity, bottom, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.insdialog_cancel_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The prefs file as the next process would read it. */
    static String onDisk() throws Exception {
        // QueuedWork.waitToFinish blocks until pending prefs writes are done, as Android does when
        // an activity stops, so the file read below is complete. It is called by reflection
        // because the class is hidden from the SDK.
        ReflectionHelpers.callStaticMethod(Class.forName("android.app.QueuedWork"), "waitToFinish");
        // Android keeps a prefs file named fakfak at shared_prefs/fakfak.xml in the data
        // directory.
        File file = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs/fakfak.xml");
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void hubOpensShopsAndRewardsAdsWithACooldown() {
        Activity shop = shop();
        assertTrue(click(shop, R.id.shop_bird_btn) instanceof ShopBirdsActivity);
        assertTrue(click(shop, R.id.shop_scene_btn) instanceof ShopScenesActivity);
        View coinAds = shop.findViewById(R.id.shop_earn_coin_ads);
        View xpAds = shop.findViewById(R.id.shop_earn_xp_ads);
        coinAds.performClick();
        xpAds.performClick();
        // Each reward is random: with both totals starting at 0, coins end between 1 and 7 and XP
        // between 1 and 9.
        assertTrue(GamePrefs.getCoins() >= 1 && GamePrefs.getCoins() <= 7);
        assertTrue(GamePrefs.getXp() >= 1 && GamePrefs.getXp() <= 9);
        // A used reward button hides and stays hidden in a rebuilt shop. After 30 s of looper time
        // both buttons show again and both ready flags are back to true.
        assertEquals(View.GONE, coinAds.getVisibility());
        Activity again = reopen(shop);
        assertEquals(View.GONE, again.findViewById(R.id.shop_earn_xp_ads).getVisibility());
        idle(30000);
        assertEquals(View.VISIBLE, again.findViewById(R.id.shop_earn_coin_ads).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.shop_earn_xp_ads).getVisibility());
        assertTrue(GamePrefs.coinAdReady && GamePrefs.xpAdReady);
        // With no active network, both reward buttons are hidden even though they are ready.
        ConnectivityManager cm = (ConnectivityManager) shop.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity offline = reopen(shop);
        assertEquals(View.GONE, offline.findViewById(R.id.shop_earn_coin_ads).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.shop_earn_xp_ads).getVisibility());
    }

    @Test
    public void birdShopBrowsesBuysAndUses() {
        // smiley is in use at the start. One left press reaches gregory at 500 coins, which leaves
        // 100 after buying.
        seed().putInt("coins", 600).putString("bird", "smiley").commit();
        Activity birds = click(shop(), R.id.shop_bird_btn);
        assertEquals("Smiley", text(birds, R.id.shop_birds_name));
        assertEquals("In use", text(birds, R.id.shop_birds_bottom_btn_text));
        press(birds, R.id.shop_birds_left_btn, 1);
        assertEquals("-500 coins", text(birds, R.id.shop_birds_bottom_btn_text));
        press(birds, R.id.shop_birds_bottom_btn, 1);
        assertEquals(100, GamePrefs.getCoins());
        assertTrue(GamePrefs.prefs.getStringSet("bought_birds", null).contains("gregory"));
        assertEquals("Use Bird", text(birds, R.id.shop_birds_bottom_btn_text));
        press(birds, R.id.shop_birds_bottom_btn, 1);
        assertEquals("gregory", GamePrefs.getBird());
        assertEquals("In use", text(birds, R.id.shop_birds_bottom_btn_text));
        press(birds, R.id.shop_birds_left_btn, 2);
        assertEquals("Lung-O", text(birds, R.id.shop_birds_name));
        // With 100 coins left, the press on Lung-O opens the dialog, and cancelling it takes
        // nothing.
        dialogShowsAndCancels(birds, R.id.shop_birds_bottom_btn);
        assertEquals(100, GamePrefs.getCoins());
        press(birds, R.id.shop_birds_right_btn, 1);
        assertEquals("Fred", text(birds, R.id.shop_birds_name));
    }

    @Test
    public void everyBirdPurchaseIsWrittenToDisk() throws Exception {
        // 2000 coins pay for both purchases. One right press from the default reaches gregory, one
        // more reaches smiley, and each bottom press buys.
        seed().putInt("coins", 2000).commit();
        Activity birds = click(shop(), R.id.shop_bird_btn);
        press(birds, R.id.shop_birds_right_btn, 1);
        press(birds, R.id.shop_birds_bottom_btn, 1);
        press(birds, R.id.shop_birds_right_btn, 1);
        press(birds, R.id.shop_birds_bottom_btn, 1);
        String saved = onDisk();
        // Both names must appear as elements in the XML, which holds only if each purchase was
        // saved and not just the last.
        assertTrue(saved, saved.contains(">gregory<") && saved.contains(">smiley<"));
    }

    @Test
    public void sceneShopBuysWithXpAndUsesAtOnce() {
        // City is in use at the start. One right press reaches moonlight at 3000 XP, which leaves
        // 500.
        seed().putInt("xp", 3500).commit();
        Activity scenes = click(shop(), R.id.shop_scene_btn);
        assertEquals("City", text(scenes, R.id.shop_scenes_name));
        assertEquals("In use", text(scenes, R.id.shop_scenes_bottom_btn_text));
        press(scenes, R.id.shop_scenes_right_btn, 1);
        assertEquals("-3000 XPs", text(scenes, R.id.shop_scenes_bottom_btn_text));
        press(scenes, R.id.shop_scenes_bottom_btn, 1);
        assertEquals(500, GamePrefs.getXp());
        assertEquals("Use Scene", text(scenes, R.id.shop_scenes_bottom_btn_text));
        // Using a scene repaints the shop's own background at once with the decoded moonlight
        // bitmap.
        press(scenes, R.id.shop_scenes_bottom_btn, 1);
        assertEquals("moonlight", GamePrefs.getBackground());
        BitmapDrawable background = (BitmapDrawable) scenes.findViewById(R.id.activity_shop_scenes).getBackground();
        assertSame(BackgroundBitmaps.bitmaps.get("background_moonlight"), background.getBitmap());
        press(scenes, R.id.shop_scenes_right_btn, 1);
        dialogShowsAndCancels(scenes, R.id.shop_scenes_bottom_btn);
        // Three left presses from the scene after moonlight go past City to Outer Space.
        press(scenes, R.id.shop_scenes_left_btn, 2);
        press(scenes, R.id.shop_scenes_left_btn, 1);
        assertEquals("Outer Space", text(scenes, R.id.shop_scenes_name));
    }

    @Test
    public void inUseSceneButtonDoesNotBuyThePreviousScene() {
        // Right then left comes back to City, which is in use. Its bottom press must not act on
        // moonlight, the scene shown just before, so no XP is spent and moonlight stays unbought.
        seed().putInt("xp", 3500).commit();
        Activity scenes = click(shop(), R.id.shop_scene_btn);
        press(scenes, R.id.shop_scenes_right_btn, 1);
        press(scenes, R.id.shop_scenes_left_btn, 1);
        press(scenes, R.id.shop_scenes_bottom_btn, 1);
        assertEquals(3500, GamePrefs.getXp());
        // A default set is passed because the key may be absent when nothing was bought.
        assertFalse(GamePrefs.prefs.getStringSet("bought_scenes", new java.util.HashSet<>()).contains("moonlight"));
    }
}
