/*
 * Credits screen that shows the shared background and sets the press_start_2p font on the name and
 * role labels. It slides the board and title in, and its main menu button clears the task. Two
 * extra buttons open web profiles with ACTION_VIEW. Back takes two presses: the first warns, and a
 * second within 2000 ms exits through ExitHelper.
 */
package xyz.syvino.fakfak;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import core.BackgroundBitmaps;
import core.SoundManager;

public class CreditsActivity extends BaseActivity {
    /**
     * True only during the 2000 ms after a first back press; the delayed reset in onBackPressed
     * clears it.
     */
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

        // The Handler is bound to the main thread, so the reset runs on the thread that reads the
        // flag.
        new Handler()
                .postDelayed(() ->
                        backPressedOnce = false, 2000);
    }

    @Override
    public void onCreate(Bundle saved_instance) {
        super.onCreate(saved_instance);
        setContentView(R.layout.activity_credits);

        // Immersive sticky fullscreen
        getWindow().getDecorView()
                .setSystemUiVisibility(5894);

        findViewById(R.id.activity_credits)
                .setBackground(new BitmapDrawable(BackgroundBitmaps.getBackground()));

        Typeface press_start =
                getResources()
                        .getFont(R.font.press_start_2p);

        Animation credits_anim =
                AnimationUtils.loadAnimation(this, R.anim.slide_down_anim);

        credits_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) { }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

        TextView credits_text =
                findViewById(R.id.credits_text);
        ((TextView) findViewById(R.id.programmer_name)).setTypeface(press_start);
        ((TextView) findViewById(R.id.programmer_text)).setTypeface(press_start);
        ((TextView) findViewById(R.id.graphic_artist_name)).setTypeface(press_start);
        ((TextView) findViewById(R.id.graphic_artist_text)).setTypeface(press_start);
        credits_text.setTypeface(press_start);

        ImageButton main_menu_btn =
                findViewById(R.id.credits_main_menu_button),
                twitter_btn =
                        findViewById(R.id.btn_twitter),
                instagram_btn =
                        findViewById(R.id.btn_instagram);

        // finishAffinity removes this screen from the task, so pressing back on the main menu does
        // not come back here.
        main_menu_btn.setOnClickListener(click -> {
            SoundManager.playClick();
            startActivity(new Intent(CreditsActivity.this, MainActivity.class));
            finishAffinity();
        });

        // The addresses are held as local constants, and each lambda below captures one.
        final String PROGRAMMER_TWITTER =
                "https://twitter.com/example_programmer",
                ARTIST_INSTAGRAM =
                        "https://www.instagram.com/example_artist/";

        // Unlike the menu button, these clicks play no sound, and the system picks the app that
        // views the address.
        twitter_btn.setOnClickListener(click ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PROGRAMMER_TWITTER))));

        instagram_btn.setOnClickListener(click ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ARTIST_INSTAGRAM))));

        // The same Animation object is started on both the board and the title text.
        findViewById(R.id.credits_board)
                .startAnimation(credits_anim);
        credits_text.startAnimation(credits_anim);
    }
}
