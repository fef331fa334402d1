/*
 * Game screen that builds a GameView in code inside a LinearLayout, with no layout file. Back
 * needs two presses within 2000 ms. The second press calls the default back handling, which
 * finishes this activity rather than exiting the app as the menu screens do.
 */
package xyz.syvino.fakfak;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.game.GameView;

public class GameActivity extends Activity {
    public boolean backPressedOnce = false;

    @Override
    public void onCreate(Bundle saved_instance) {
        super.onCreate(saved_instance);

        // Immersive sticky fullscreen
        getWindow().getDecorView()
                .setSystemUiVisibility(5894);

        GameView game_view =
                new GameView(this);
        LinearLayout layout =
                new LinearLayout(this);
        layout.addView(game_view);

        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        if(backPressedOnce) {
            super.onBackPressed();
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
}
