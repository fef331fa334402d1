/*
 * Settings screen that toggles sound effects and leads to either the reset confirmation or the
 * main menu. The sound toggle flips the stored "sfx" flag, mirrors it into SoundManager.sfxEnabled
 * and redraws its radio image from the stored value. Each navigation button plays a click, starts
 * the next screen and calls finishAffinity. Back needs two presses within 2 seconds to exit.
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

import core.BackgroundBitmaps;
import core.GamePrefs;
import core.SoundManager;

public class SettingsActivity extends BaseActivity {

    /**
     * True only during the 2000 ms after a first back press; a second press in that window exits.
     */
    public boolean exitPressedOnce = false;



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

        setContentView(R.layout.activity_settings);
        // Immersive sticky fullscreen
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        LinearLayout layout = findViewById(R.id.activity_settings);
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

        TextView headText = findViewById(R.id.settings_text);
        headText.setTypeface(tf);

        ImageButton sfxButton = findViewById(R.id.sfx_btn);

        sfxButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The new value is the inverse of the stored one, so a stored true becomes false
                // on this tap and true again on the next.
                boolean soundOn = !GamePrefs.isSfxOn();
                SharedPreferences.Editor e = GamePrefs.prefs.edit();
                e.putBoolean("sfx", soundOn);
                e.apply();
                // Set before playClick so the sound manager already holds the new value when the
                // click is requested.
                SoundManager.sfxEnabled = soundOn;

                SoundManager.playClick();

                // isSfxOn is read again after apply; apply updates the in-memory preferences
                // immediately, so this returns the value just written.
                sfxButton.setImageResource(GamePrefs.isSfxOn() ? R.drawable.radio_on_btn : R.drawable.radio_off_btn);

            }

        });

        // Draws the initial image from storage when the screen opens, before any tap has happened.
        sfxButton.setImageResource(GamePrefs.isSfxOn() ? R.drawable.radio_on_btn : R.drawable.radio_off_btn);

        ImageButton resetGameButton = findViewById(R.id.settings_reset_btn);
        resetGameButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                startActivity(new Intent(SettingsActivity.this, ResetGameActivity.class));
                // finishAffinity clears this screen from the task, so back from the reset screen
                // exits rather than returning here.
                finishAffinity();
            }
        });

        ImageButton mainMenuButton = findViewById(R.id.settings_main_menu_button);

        mainMenuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                startActivity(new Intent(SettingsActivity.this, MainActivity.class));
                // Same pattern as the reset button: start the main menu, then finish this task's
                // activities.
                finishAffinity();
            }
        });

        TextView sfxText = findViewById(R.id.sfx_settings_text);
        sfxText.setTypeface(tf);

        LinearLayout board = findViewById(R.id.settings_board);
        // One Animation object is started on two views, so the board and the heading slide
        // together.
        board.startAnimation(animation);
        // The heading gets the same animation as the board, so both slide down together.
        headText.startAnimation(animation);

    }
}
