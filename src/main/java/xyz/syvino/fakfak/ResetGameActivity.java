/*
 * Confirmation screen for wiping saved progress. The yes button overwrites the stored progress,
 * selection and purchase keys with starting values, reloads the background bitmaps and returns to
 * the settings screen. The no button returns to settings without touching storage. Both buttons
 * use finishAffinity, so this screen is not left behind in the task. Back must be pressed twice
 * within 2 seconds to exit, and the warning board slides down when the screen opens.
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

import java.util.HashSet;

import core.BackgroundBitmaps;
import core.GamePrefs;
import core.SoundManager;

public class ResetGameActivity extends BaseActivity {

    /**
     * Set by the first back press and cleared 2000 ms later by a posted runnable; a second press
     * while it is still true exits the app.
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
        // The no-argument Handler posts to the looper of the thread running onBackPressed, so the
        // reset runs on that same thread.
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
        setContentView(R.layout.activity_reset_game);
        // Immersive sticky fullscreen
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        LinearLayout layout = findViewById(R.id.activity_reset_game);
        // The background comes from the shared BackgroundBitmaps holder, so it matches the other
        // screens built the same way.
        layout.setBackground(new BitmapDrawable(BackgroundBitmaps.getBackground()));
        Typeface tf = getResources().getFont(R.font.press_start_2p);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim);

        // All three callbacks are empty, so starting or ending the slide triggers nothing else.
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
        ImageButton noBtn = findViewById(R.id.reset_game_no_btn);
        noBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                startActivity(new Intent(ResetGameActivity.this, SettingsActivity.class));
                // finishAffinity finishes this activity and the ones below it in the task with the
                // same affinity, so pressing back from settings does not return here.
                finishAffinity();
            }
        });

        ImageButton yesBtn = findViewById(R.id.reset_game_yes_btn);
        yesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every key is written explicitly: numbers go back to 0, sound is switched on,
                // bird and background go back to "default", and both purchase sets become empty.
                SharedPreferences.Editor e = GamePrefs.prefs.edit();
                e.putInt("xp", 0);
                e.putInt("coins", 0);
                e.putInt("highscore", 0);
                e.putBoolean("sfx", true);
                e.putString("bird", "default");
                e.putString("background", "default");
                e.putStringSet("bought_birds", new HashSet<>());
                e.putStringSet("bought_scenes", new HashSet<>());
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the reload and the next screen already read the reset values.
                e.apply();
                // Called after apply so any preference reads it makes see "default" rather than
                // the old background choice.
                BackgroundBitmaps.reload();
                Toast.makeText(ResetGameActivity.this, "Game successfully resetted.", Toast.LENGTH_SHORT).show();
                SoundManager.playClick();
                startActivity(new Intent(ResetGameActivity.this, SettingsActivity.class));
                finishAffinity();
            }
        });

        TextView resetText = findViewById(R.id.reset_game_warning_text);
        resetText.setTypeface(tf);

        LinearLayout board = findViewById(R.id.reset_game_board);
        // The animation is started on the board only; the warning text inside it moves with the
        // board.
        board.startAnimation(animation);

    }
}
