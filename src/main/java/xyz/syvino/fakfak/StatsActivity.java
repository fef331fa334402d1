/*
 * Stats screen: shows coins and XP from GamePrefs as soon as it opens and slides in the high-score
 * board. The slide animation carries a CounterAnimationListener bound to the high-score value
 * text. Once the board finishes sliding, that value counts up from 0 to the saved high score. The
 * menu button returns to MainActivity, and two back presses within two seconds exit the app.
 */
package xyz.syvino.fakfak;

import android.content.Intent;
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

public class StatsActivity extends BaseActivity {
    /**
     * Set by the first back press and cleared 2000 ms later by the posted runnable; a press while
     * it is set exits the app.
     */
    public boolean backPressedOnce = false;
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            ExitHelper.exitApp();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, "Press back again to exit.", Toast.LENGTH_SHORT).show();
        // Reset flag after delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        LinearLayout layout = findViewById(R.id.activity_stats);
        layout.setBackground(new BitmapDrawable(BackgroundBitmaps.getBackground()));
        Typeface pixelFont = getResources().getFont(R.font.press_start_2p);

        // The listener is attached before the board starts this animation at the end of onCreate,
        // so the counter begins only after the slide ends.
        Animation slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim);
        TextView text = findViewById(R.id.highscore_text_value);
        text.setTypeface(pixelFont);
        // The listener does not store the activity passed here; it uses only the text view.
        slideDownAnim.setAnimationListener(new CounterAnimationListener(this,text));

        TextView highscoreText = findViewById(R.id.highscore_text);
        highscoreText.setTypeface(pixelFont);

        TextView coinsText = findViewById(R.id.coins_count_text);
        coinsText.setTypeface(pixelFont);
        coinsText.setText(GamePrefs.getCoins() + " coins");

        TextView xpText = findViewById(R.id.xp_count_text);
        xpText.setTypeface(pixelFont);
        xpText.setText(GamePrefs.getXp() + " XP");

        LinearLayout board = findViewById(R.id.highscore_board);
        // Starting the slide triggers the high-score count when the slide ends; the coin and XP
        // texts are already filled in above.
        board.startAnimation(slideDownAnim);

        ImageButton mainMenuBtn = findViewById(R.id.highscore_main_menu_button);
        mainMenuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                startActivity(new Intent(StatsActivity.this, MainActivity.class));
                // finishAffinity finishes this screen and those below it in the task, so back from
                // MainActivity does not return here.
                finishAffinity();
            }
        });
    }
}
