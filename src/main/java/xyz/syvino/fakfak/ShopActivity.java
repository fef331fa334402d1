/*
 * Shop hub that links to the bird shop, the scene shop and the main menu, and offers two
 * rewarded-ad buttons that grant a random number of coins or XP. Whether each ad button may show
 * is kept in the static flags GamePrefs.coinAdReady and xpAdReady, so a cooldown outlives this
 * screen. After a reward the button is hidden and its flag cleared. A 30-second timer then sets
 * the flag and unhides the button on whichever shop is in shown. Both ad buttons are also hidden
 * when there is no connected network. Back needs two presses within 2 seconds to exit.
 */
package xyz.syvino.fakfak;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import java.util.Random;

import core.AdHolder;
import core.BackgroundBitmaps;
import core.GamePrefs;
import core.SoundManager;

import pl.droidsonroids.gif.GifImageButton;

public class ShopActivity extends BaseActivity {

    /**
     * Set by the first back press and reset 2000 ms later; exit happens only when it is already
     * true.
     */
    public boolean exitPressedOnce = false;

    /**
     * The shop opened last; an ad cooldown that ends shows its button again on this screen.
     */
    public static ShopActivity shown;



    @Override
    public void onBackPressed() {
        if (exitPressedOnce) {
            ExitHelper.exitApp();
            return;
        }
        exitPressedOnce = true;
        Toast.makeText(this, "Press back again to exit.", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        // Assigned on every creation, so a cooldown timer started from an earlier shop unhides the
        // button on the newest one.
        shown = this;
        // Immersive sticky fullscreen
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        LinearLayout layout = findViewById(R.id.activity_shop);
        layout.setBackground(new BitmapDrawable(BackgroundBitmaps.getBackground()));
        Typeface tf = getResources().getFont(R.font.press_start_2p);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        TextView headText = findViewById(R.id.shop_text);
        headText.setTypeface(tf);

        ImageButton shopBirdsButton = findViewById(R.id.shop_bird_btn);

        shopBirdsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                startActivity(new Intent(ShopActivity.this, ShopBirdsActivity.class));
                finishAffinity();
            }
        });

        ImageButton shopScenesButton = findViewById(R.id.shop_scene_btn);

        shopScenesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                startActivity(new Intent(ShopActivity.this, ShopScenesActivity.class));
                finishAffinity();
            }
        });

        ImageButton mainMenuButton = findViewById(R.id.shop_main_menu_button);

        mainMenuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                startActivity(new Intent(ShopActivity.this, MainActivity.class));
                finishAffinity();
            }
        });

        // A cooldown from an earlier visit may still be running; the button stays hidden until
        // that timer sets the flag again.
        if (!GamePrefs.coinAdReady) {
            findViewById(R.id.shop_earn_coin_ads).setVisibility(View.GONE);
        }
        if (!GamePrefs.xpAdReady) {
            findViewById(R.id.shop_earn_xp_ads).setVisibility(View.GONE);
        }

        GifImageButton coinAdsButton = findViewById(R.id.shop_earn_coin_ads);
        GifImageButton xpAdsButton = findViewById(R.id.shop_earn_xp_ads);

        coinAdsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The first runnable handles an ad that cannot be loaded with a toast; the second
                // runs when the reward is granted.
                AdHolder.showRewardedAd(ShopActivity.this, "YOUR_COIN_REWARDED_AD_UNIT_ID", new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(ShopActivity.this, "Cannot load ads!", Toast.LENGTH_SHORT).show();
                    }
                }, new Runnable() {

                    @Override
                    public void run() {
                        // Show the button again after a 30 second cooldown
                        new Handler().postDelayed(new Runnable() {

                            // Fires 30000 ms after the reward; it uses shown rather than this
                            // activity, so the button that reappears is on the shop opened most
                            // recently.
                            @Override
                            public void run() {
                                GamePrefs.coinAdReady = true;
                                shown.findViewById(R.id.shop_earn_coin_ads).setVisibility(View.VISIBLE);
                            }
                        }, 30000);

                        // Hidden and flagged not ready at once, so reopening the shop during the
                        // cooldown keeps the button hidden through the check in onCreate.
                        findViewById(R.id.shop_earn_coin_ads).setVisibility(View.GONE);
                        GamePrefs.coinAdReady = false;

                        Random random = new Random();
                        // nextInt(8) gives 0 to 7, and 0 is raised to 1, so the reward is 1 to 7
                        // coins with 1 twice as likely (2 in 8).
                        int coinAmount = random.nextInt(8);
                        if (coinAmount == 0) {
                            coinAmount = 1;
                        }

                        SharedPreferences.Editor e = GamePrefs.prefs.edit();
                        // Read-add-write on the stored total, for example 120 coins plus a reward
                        // of 5 stores 125.
                        e.putInt("coins", GamePrefs.getCoins() + coinAmount);
                        e.apply();

                        Toast.makeText(ShopActivity.this, "Earned "+coinAmount+" coins!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        xpAdsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdHolder.showRewardedAd(ShopActivity.this, "YOUR_XP_REWARDED_AD_UNIT_ID", new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(ShopActivity.this, "Cannot load ads!", Toast.LENGTH_SHORT).show();
                    }
                }, new Runnable() {

                    @Override
                    public void run() {
                        // Show the button again after a 30 second cooldown
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                GamePrefs.xpAdReady = true;
                                shown.findViewById(R.id.shop_earn_xp_ads).setVisibility(View.VISIBLE);
                            }
                        }, 30000);

                        // Same cooldown pattern as the coin button, using the XP view and
                        // xpAdReady.
                        findViewById(R.id.shop_earn_xp_ads).setVisibility(View.GONE);
                        GamePrefs.xpAdReady = false;

                        Random random = new Random();
                        // nextInt(10) gives 0 to 9 with 0 raised to 1, so 1 to 9 XP, where 1 comes
                        // up 2 times in 10.
                        int xpAmount = random.nextInt(10);
                        if (xpAmount == 0) {
                            xpAmount = 1;
                        }

                        SharedPreferences.Editor e = GamePrefs.prefs.edit();
                        // Adds to the stored XP, for example 40 plus 3 stores 43.
                        e.putInt("xp", GamePrefs.getXp() + xpAmount);
                        e.apply();

                        Toast.makeText(ShopActivity.this, "Earned "+xpAmount+" XPs!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        // Hide the ad buttons when there is no internet connection
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Both the service and getActiveNetworkInfo can yield null; either case counts as not
        // connected.
        android.net.NetworkInfo activeNetwork = (cm != null) ? cm.getActiveNetworkInfo() : null;
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        // Only visibility changes here; the ready flags are untouched, so a later visit with a
        // connection shows whichever buttons are ready.
        if (!isConnected) {
            coinAdsButton.setVisibility(View.GONE);
            xpAdsButton.setVisibility(View.GONE);
        }


        TextView shopBirdText = findViewById(R.id.shop_bird_text);
        shopBirdText.setTypeface(tf);

        TextView shopSceneText = findViewById(R.id.shop_scene_text);
        shopSceneText.setTypeface(tf);

        LinearLayout board = findViewById(R.id.shop_board);
        // The board and heading share one Animation object, so they slide in together.
        board.startAnimation(animation);
        headText.startAnimation(animation);

    }
}
