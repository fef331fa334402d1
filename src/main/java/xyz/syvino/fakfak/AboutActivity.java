/*
 * About screen that shows the shared background and sets the press_start_2p font on two labels. It
 * slides the board and title in and returns to the main menu on its button. A first back press
 * only warns, and a second within two seconds exits the app through ExitHelper.
 */
package xyz.syvino.fakfak;

import android.content.Intent;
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
import core.SoundManager;

public class AboutActivity extends BaseActivity {
    /**
     * Set by the first back press and cleared by a delayed reset, so exiting needs two presses
     * within 2000 ms.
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

        // new Handler() binds to the calling thread's looper, here the main thread, so the reset
        // runs on the same thread that reads the flag.
        new Handler()
                .postDelayed(() ->
                        backPressedOnce = false, 2000);
    }

    @Override
    public void onCreate(Bundle saved_instance) {
        super.onCreate(saved_instance);
        setContentView(R.layout.activity_about);

        // Immersive sticky fullscreen
        getWindow().getDecorView()
                .setSystemUiVisibility(5894);

        findViewById(R.id.activity_about)
                .setBackground(new BitmapDrawable(BackgroundBitmaps.getBackground()));

        Typeface press_start =
                getResources()
                        .getFont(R.font.press_start_2p);

        Animation about_anim =
                AnimationUtils.loadAnimation(this, R.anim.slide_down_anim);

        about_anim.setAnimationListener(
                new Animation.AnimationListener() {

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) { }

                    @Override
                    public void onAnimationStart(Animation animation) { }
                });

        ImageButton main_menu_btn =
                findViewById(R.id.about_main_menu_button);

        // finishAffinity clears this screen and the ones below it in the task, so pressing back on
        // the main menu does not return here.
        main_menu_btn.setOnClickListener(click -> {
            SoundManager.playClick();
            startActivity(new Intent(AboutActivity.this, MainActivity.class));
            finishAffinity();
        });

        TextView about_text =
                findViewById(R.id.about_text),
                about_desc_text =
                        findViewById(R.id.about_desc_text);

        about_text.setTypeface(press_start);
        about_desc_text.setTypeface(press_start);

        // The same Animation object is started on both the board and the title.
        findViewById(R.id.about_board)
                .startAnimation(about_anim);
        about_text.startAnimation(about_anim);
    }
}
