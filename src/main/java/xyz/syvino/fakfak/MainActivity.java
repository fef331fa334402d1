/*
 * Main menu that initializes SoundManager and shows an interstitial when it arrives with the
 * showAds extra. Its buttons each play a click and open another screen while clearing the task. It
 * also offers a feedback email chooser and an exit that kills the process, and it shows the stored
 * coin and XP totals from GamePrefs. Back uses the same two-press exit as the other menus.
 */
package xyz.syvino.fakfak;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import adrequest.AdRequests;

import ads.FullscreenAd;

import base.BaseActivity;

import core.AdHolder;
import core.BackgroundBitmaps;
import core.GamePrefs;
import core.InterstitialContentHandler;
import core.InterstitialLoadHandler;
import core.SoundManager;

public class MainActivity extends BaseActivity {
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        if(backPressedOnce) {
            ExitHelper.exitApp();
            return;
        }

        backPressedOnce =
                true;
        Toast
                .makeText(this, "Press back again to exit.", Toast.LENGTH_SHORT)
                .show();

        new Handler()
                .postDelayed(() ->
                        backPressedOnce = false, 2000);
    }

    @Override
    public void onCreate(Bundle saved_instance) {
        super.onCreate(saved_instance);
        setContentView(R.layout.activity_main);

        // Immersive sticky fullscreen
        getWindow().getDecorView()
                .setSystemUiVisibility(5894);

        // Called before any listener below can run SoundManager.playClick.
        SoundManager.init(this);

        // Among the screens here, only GameoverActivity's main menu button sets this extra, so
        // arriving from the loading screen, credits or about screen shows no ad.
        if(getIntent().getBooleanExtra("showAds", false)) {
            final String AD_UNIT_ID =
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

            AdRequests.AdRequestBuilder interstitial_builder =
                    new AdRequests.AdRequestBuilder();

            // Requests a new interstitial. The show below does not wait for it: it uses whatever
            // AdHolder.interstitial holds at this point and is skipped when that is null.
            FullscreenAd.load(
                    this, AD_UNIT_ID, new AdRequests(interstitial_builder), new InterstitialLoadHandler(null));

            if(AdHolder.interstitial != null) {
                AdHolder.interstitial.setContentCallback(new InterstitialContentHandler(null));
                AdHolder.interstitial.show(this);
            }
        }

        findViewById(R.id.activity_main)
                .setBackground(new BitmapDrawable(BackgroundBitmaps.getBackground()));

        // finishAffinity on each navigation leaves the new screen alone in the task, so back there
        // reaches its own two-press exit instead of this menu.
        findViewById(R.id.start_game_button)
                .setOnClickListener(click -> {
                    SoundManager.playClick();
                    startActivity(new Intent(MainActivity.this, GameActivity.class));
                    finishAffinity();
                });

        findViewById(R.id.view_stats_button)
                .setOnClickListener(click -> {
                    SoundManager.playClick();
                    startActivity(new Intent(MainActivity.this, StatsActivity.class));
                    finishAffinity();
                });

        // Finishes the activity and ends the process, so static state in GamePrefs and
        // BackgroundBitmaps is gone at the next start.
        findViewById(R.id.exit_button)
                .setOnClickListener(click -> {
                    finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                });

        final String APP_EMAIL =
                "feedback@mail.example";

        findViewById(R.id.email_button)
                .setOnClickListener(click -> {
                    // ACTION_SEND with the message/rfc822 type asks for apps that accept mail
                    // messages, and EXTRA_EMAIL takes a String array of recipients.
                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{APP_EMAIL});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Fakfak Feedback");
                    intent.setType("message/rfc822");
                    SoundManager.playClick();
                    startActivity(Intent.createChooser(intent, "Email Us"));
                });

        findViewById(R.id.credits_button)
                .setOnClickListener(click -> {
                    SoundManager.playClick();
                    startActivity(new Intent(MainActivity.this, CreditsActivity.class));
                    finishAffinity();
                });

        findViewById(R.id.shop_button)
                .setOnClickListener(click -> {
                    SoundManager.playClick();
                    startActivity(new Intent(MainActivity.this, ShopActivity.class));
                    finishAffinity();
                });
        findViewById(R.id.settings_button)
                .setOnClickListener(click -> {
                    SoundManager.playClick();
                    startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                    finishAffinity();
                });
        findViewById(R.id.about_button)
                .setOnClickListener(click -> {
                    SoundManager.playClick();
                    startActivity(new Intent(MainActivity.this, AboutActivity.class));
                    finishAffinity();
                });

        Typeface press_start =
                getResources()
                        .getFont(R.font.press_start_2p);

        // The totals are read once here and do not refresh while the menu stays open.
        TextView coin_count_text =
                findViewById(R.id.main_menu_coin_count),
                    xp_count_text =
                            findViewById(R.id.main_menu_xp_count);

        coin_count_text.setTypeface(press_start);
        // Appending to "" turns the int into text; setText(int) would instead treat it as a string
        // resource id.
        coin_count_text.setText(GamePrefs.getCoins() + "");

        xp_count_text.setTypeface(press_start);
        xp_count_text.setText(GamePrefs.getXp() + "");
    }
}
