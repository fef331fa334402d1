/*
 * Scene shop screen: lists six background scenes with XP prices, shows one at a time and lets the
 * player browse, buy or select them. onCreate builds the ShopItem list and marks each item bought
 * from the "bought_scenes" string set. It starts on the item whose key matches
 * GamePrefs.getBackground() and wires wrap-around left and right arrows. showScene draws the
 * item's image and name, then calls refreshBottomButton to set the bottom button to one of three
 * states. The buy and use handlers write to GamePrefs.prefs and call showScene or
 * refreshBottomButton again, so the button follows the new state.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.game.DialogUtils;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.ShopItem;

import core.BackgroundBitmaps;
import core.GamePrefs;
import core.SoundManager;

public class ShopScenesActivity extends BaseActivity {
    /**
     * Set by a first back press and cleared by a runnable posted for 2000 ms later; a second press
     * while it is set exits the app.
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
    /**
     * Index into the items list built in onCreate; the arrow handlers move it with wrap-around and
     * pass items.get(selectedIndex) to showScene.
     */
    public int selectedIndex;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_scenes);
        // Immersive sticky full screen: status and navigation bars are hidden and the layout is
        // drawn behind them.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        LinearLayout layout = findViewById(R.id.activity_shop_scenes);
        // The background is the bitmap of the scene in use; only the Use Scene handler sets it
        // again.
        layout.setBackground(new BitmapDrawable(BackgroundBitmaps.getBackground()));
        Typeface pixelFont = getResources().getFont(R.font.press_start_2p);

        // Slide down animation
        Animation slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim);
        // Every callback is empty, so the slide runs with no follow-up work.
        slideDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        ImageButton mainMenuBtn = findViewById(R.id.shop_scenes_main_menu_button);
        mainMenuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                startActivity(new Intent(ShopScenesActivity.this, ShopActivity.class));
                // finishAffinity finishes this activity and those below it in the task, so back
                // from ShopActivity does not return here.
                finishAffinity();
            }
        });

        final List<ShopItem> items = new ArrayList<>();
        // Membership in this stored set decides each paid item's bought flag; a missing set reads
        // as empty, so then only City starts as bought.
        final Set<String> bought = GamePrefs.prefs.getStringSet("bought_scenes", new HashSet<String>());
        // City has key "default", price 0 and bought fixed to true, so it can always be selected
        // without buying.
        items.add(new ShopItem(
                R.drawable.ui_scene_city, 0, true, "default", "City"));
        items.add(new ShopItem(
                R.drawable.ui_scene_moonlight, 3000, bought.contains("moonlight"), "moonlight", "Moonlight"));
        items.add(new ShopItem(
                R.drawable.ui_scene_cave, 4000, bought.contains("cave"), "cave", "Cave"));
        items.add(new ShopItem(
                R.drawable.ui_scene_snow, 5000, bought.contains("snow"), "snow", "Snow"));
        items.add(new ShopItem(
                R.drawable.ui_scene_forest, 6000, bought.contains("forest"), "forest", "Forest"));
        items.add(new ShopItem(
                R.drawable.ui_scene_outer_space, 7500, bought.contains("outer_space"), "outer_space", "Outer Space"));

        // Start on the scene currently in use
        for (selectedIndex = 0; selectedIndex < items.size(); ++selectedIndex) {
            if (items.get(selectedIndex).key.equals(GamePrefs.getBackground()))
            {
                break;
            }
        }

        // The loop above stops at the first item whose key equals the current background; for
        // example, "cave" gives index 2.
        showScene(items.get(selectedIndex));

        ImageButton leftScenesBtn = findViewById(R.id.shop_scenes_left_btn);
        leftScenesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps: left from index 0 goes to the last item, index 5; otherwise it steps back
                // one.
                if (selectedIndex == 0)
                    selectedIndex = items.size() - 1;
                else
                    selectedIndex--;
                SoundManager.playClick();
                showScene(items.get(selectedIndex));
            }
        });

        ImageButton rightScenesBtn = findViewById(R.id.shop_scenes_right_btn);
        rightScenesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps: right from the last item goes back to index 0; otherwise it steps forward
                // one.
                if (selectedIndex == items.size() - 1)
                    selectedIndex = 0;
                else
                    selectedIndex++;
                SoundManager.playClick();
                showScene(items.get(selectedIndex));
            }
        });

        TextView xpText = findViewById(R.id.shop_scenes_xp_count);
        xpText.setTypeface(pixelFont);
        xpText.setText(GamePrefs.getXp() + "");


        TextView sceneName = findViewById(R.id.shop_scenes_name);
        sceneName.setTypeface(pixelFont);

        TextView bottomBtnText = findViewById(R.id.shop_scenes_bottom_btn_text);
        bottomBtnText.setTypeface(pixelFont);

        LinearLayout xpCountBoard = findViewById(R.id.shop_scenes_xp_count_board);
        // The same Animation instance runs on both the XP board and the scene board, so they slide
        // down together.
        xpCountBoard.startAnimation(slideDownAnim);

        LinearLayout board = findViewById(R.id.shop_scenes_board);
        board.startAnimation(slideDownAnim);
    }
    /**
     * Picks one of three states for the item: the scene in use gets a blue "In use" button with no
     * click action. A bought scene gets a green "Use Scene" button. An unbought one gets a red
     * button with its price, such as "-4000 XPs" for Cave. Each branch replaces the click
     * listener, so only the shown item's action stays attached.
     */
    public final void refreshBottomButton(ShopItem item) {
        LinearLayout bottomBtn = findViewById(R.id.shop_scenes_bottom_btn);
        TextView bottomBtnText = findViewById(R.id.shop_scenes_bottom_btn_text);

        if (item.key.equals(GamePrefs.getBackground())) {
            bottomBtn.setBackgroundResource(R.drawable.ui_button_blue);
            bottomBtnText.setText("In use");
            // Drops the previous scene's use or buy action
            bottomBtn.setOnClickListener(null);
        } else {
            if (item.bought) {
                bottomBtn.setBackgroundResource(R.drawable.ui_button_green);
                bottomBtnText.setText("Use Scene");
                bottomBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String key = item.key;
                        SharedPreferences.Editor editor = GamePrefs.prefs.edit();
                        // Stores the key under "background"; apply() updates the in-memory
                        // preferences at once and writes to disk later.
                        editor.putString("background", key);
                        editor.apply();
                        // The reload comes after the key is stored, so the bitmap fetched on the
                        // next line is built after the change.
                        BackgroundBitmaps.reload();
                        LinearLayout layout = findViewById(R.id.activity_shop_scenes);
                        layout.setBackground(new BitmapDrawable(BackgroundBitmaps.getBackground()));
                        Toast.makeText(ShopScenesActivity.this, item.name + " has been selected!", Toast.LENGTH_SHORT).show();
                        // The click sound plays here only when sfxEnabled is true.
                        if (SoundManager.sfxEnabled) {
                            SoundManager.clickPlayer.start();
                        }
                        // Redraws the button for this item now that the background has changed.
                        refreshBottomButton(item);
                    }
                });
            } else {
                bottomBtn.setBackgroundResource(R.drawable.ui_button_red);
                bottomBtnText.setText("-" + item.price + " XPs");
                bottomBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int price = item.price;
                        // The purchase goes ahead only if XP covers the price: with 3500 XP,
                        // Moonlight at 3000 leaves 500. With 2500 XP the insufficient-XP dialog
                        // shows and nothing is written.
                        if (GamePrefs.getXp() >= price) {
                            SharedPreferences.Editor editor = GamePrefs.prefs.edit();
                            editor.putInt("xp", GamePrefs.getXp() - price);
                            editor.apply();
                        }
                        else {
                            DialogUtils.showInsufficientDialog(ShopScenesActivity.this, R.drawable.ui_not_enough_xp);
                            return;
                        }
                        String key = item.key;
                        // The stored set is copied before adding, since Android requires that the
                        // set returned by getStringSet not be modified.
                        Set<String> set = new HashSet<String>(GamePrefs.prefs.getStringSet("bought_scenes", new HashSet<String>()));
                        set.add(key);
                        SharedPreferences.Editor editor = GamePrefs.prefs.edit();
                        editor.putStringSet("bought_scenes", set);
                        editor.apply();
                        // Also marks the in-memory item, so showScene below draws the green Use
                        // Scene state without rebuilding the list.
                        item.bought = true;
                        Toast.makeText(ShopScenesActivity.this, "Successfully bought!", Toast.LENGTH_SHORT).show();
                        showScene(item);

                        // Update the XP TextView
                        TextView xpText = findViewById(R.id.shop_scenes_xp_count);
                        // The XP label is rewritten from the value just saved.
                        xpText.setText("" + GamePrefs.getXp() + " XP");
                    }
                });
            }

        }
    }
    public final void showScene(ShopItem item) {
        ImageView scene = findViewById(R.id.shop_scenes_scene_selected);
        scene.setImageResource(item.imageResId);

        TextView sceneName = findViewById(R.id.shop_scenes_name);
        sceneName.setText(item.name);

        refreshBottomButton(item);
    }
}
