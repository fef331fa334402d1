/*
 * End-of-game screen that reads the score passed by intent and shows the coins and XP it earns. It
 * adds them to the stored totals once and counts the score up after the board slides in. Replay
 * starts a new game, and the main menu button passes showAds so MainActivity shows an
 * interstitial. Back uses the same two-press exit as the menus.
 */
package xyz.syvino.fakfak;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import core.BackgroundBitmaps;
import core.GamePrefs;
import core.SoundManager;

public class GameoverActivity extends BaseActivity {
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
        setContentView(R.layout.activity_gameover);

        // Immersive sticky fullscreen
        getWindow().getDecorView()
                .setSystemUiVisibility(5894);

        findViewById(R.id.activity_gameover)
                .setBackground(new BitmapDrawable(BackgroundBitmaps.getBackground()));

        // The score comes from the caller's "score" extra. Without it, everything below is 0 and
        // the count-up runs from 0 to 0.
        int score = getIntent().getIntExtra("score", 0);
        Typeface press_start =
                getResources()
                        .getFont(R.font.press_start_2p);

        Animation gameover_anim =
                AnimationUtils.loadAnimation(this, R.anim.slide_down_anim);

        TextView score_text =
                findViewById(R.id.score_text);
        score_text.setTypeface(press_start);

        gameover_anim.setAnimationListener(
                new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            // The count-up starts only after the slide-in ends, so the number animates once the
            // board is in place.
            @Override
            public void onAnimationEnd(Animation animation) {
                // ValueAnimator.ofInt steps integers from 0 to the score over 1000 ms. Each update
                // writes the current value as text, ending on the exact score.
                ValueAnimator score_anim =
                        ValueAnimator.ofInt(0, score);

                score_anim.setDuration(1000);
                score_anim.addUpdateListener(value_animator ->
                        score_text.setText(value_animator.getAnimatedValue().toString()));
                score_anim.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

        TextView gameover_text =
                findViewById(R.id.gameover_text);
        gameover_text.setTypeface(press_start);

        TextView coins_text =
                findViewById(R.id.coins_text);
        coins_text.setTypeface(press_start);

        // Integer division rounds down: a score of 7 gives 3 coins and 2 XP, and scores of 0 or 1
        // give no coins.
        int coins = score / 2;
        String coins_txt = "+" + coins + " coins";
        coins_text.setText(coins_txt);

        TextView xp_text =
                findViewById(R.id.xp_text);
        xp_text.setTypeface(press_start);

        int xp = score / 3;
        String xp_txt = "+" + xp + " XP";
        xp_text.setText(xp_txt);

        // Read-modify-write of the stored totals, run once per game: not again when this screen
        // is recreated. GamePrefs.prefs must already be set by LoadingScreenActivity.
        if(saved_instance == null) {
            // Each total is read from GamePrefs and written back with the award added; apply
            // stores the change asynchronously.
            SharedPreferences.Editor add_coins =
                    GamePrefs.prefs.edit();
            add_coins.putInt("coins", GamePrefs.getCoins() + coins);
            add_coins.apply();

            SharedPreferences.Editor add_xp =
                    GamePrefs.prefs.edit();
            add_xp.putInt("xp", GamePrefs.getXp() + xp);
            add_xp.apply();
        }

        ((TextView) findViewById(R.id.score_text_view)).setTypeface(press_start);
        findViewById(R.id.gameover_board)
                .startAnimation(gameover_anim);
        gameover_text.startAnimation(gameover_anim);

        ImageButton replay_btn =
                findViewById(R.id.gameover_replay_button),
                    main_menu_btn =
                            findViewById(R.id.gameover_main_menu_button);

        // finishAffinity clears this screen from the task before the new game starts, so back from
        // the game does not return here.
        replay_btn.setOnClickListener(click -> {
            SoundManager.playClick();
            startActivity(new Intent(GameoverActivity.this, GameActivity.class));
            finishAffinity();
        });
        // The showAds extra is what makes MainActivity request and show an interstitial on
        // arrival.
        main_menu_btn.setOnClickListener(click-> {
            SoundManager.playClick();
            Intent show_ads = new Intent(GameoverActivity.this, MainActivity.class);
            show_ads.putExtra("showAds", true);
            startActivity(show_ads);
            finishAffinity();
        });
    }
}
