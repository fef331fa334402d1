/*
 * Bird shop shown as a carousel. onCreate builds a fixed catalogue of BirdItem entries whose owned
 * flags come from the stored "bought_birds" set, and opens on the bird currently in use. The left
 * and right buttons step selectedIndex with wraparound and call showBird, which fills the image,
 * name and description and then calls updateBottomButton. That method picks one of three states
 * for the bottom button: in use (no action), owned (select this bird) or not owned (buy it for its
 * price). A purchase deducts coins, adds the id to the stored set, marks the item owned and
 * redraws it. Back needs two presses within 2 seconds to exit.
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
import java.util.Set;

import model.BirdItem;

import core.BackgroundBitmaps;
import core.GamePrefs;
import core.SoundManager;

public class ShopBirdsActivity extends BaseActivity {

    /**
     * Index into the birds list; the arrow listeners keep it between 0 and size-1 by wrapping.
     */
    public int selectedIndex;

    /**
     * True only in the 2000 ms after a first back press; a second press then exits.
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
        setContentView(R.layout.activity_shop_birds);
        // Immersive sticky fullscreen
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        LinearLayout layout = findViewById(R.id.activity_shop_birds);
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

        ImageButton mainMenuButton = findViewById(R.id.shop_birds_main_menu_button);

        mainMenuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                startActivity(new Intent(ShopBirdsActivity.this, ShopActivity.class));
                // Returns to the shop hub, not the main menu, and clears this screen from the
                // task.
                finishAffinity();
            }
        });

        // Final so the arrow listeners below can capture the same list.
        final ArrayList<BirdItem> birds = new ArrayList<BirdItem>();

        // Ownership is read from this set once, when the screen opens. A purchase below writes a
        // copy of the set and updates the item's owned flag.
        Set<String> boughtBirds = GamePrefs.prefs.getStringSet("bought_birds", new HashSet<String>());

        // The default bird is built as owned with price 0 whatever the stored set holds, so it
        // stays usable after a reset empties "bought_birds".
        birds.add(new BirdItem(R.drawable.bird_default, 0, true, "default", "Fred", "A migrant, a good worker, and a chef— that's Fred. Hungry for an adventure, so be it!"));
        // Each id passed here is the same string checked with contains, and it is what gets stored
        // under "bird" and "bought_birds" when used or bought.
        birds.add(new BirdItem(R.drawable.bird_gregory, 500, boughtBirds.contains("gregory"), "gregory", "Gregory", "After massive deforestation in the south, Gregory decided to migrate to the northeast and travels like a lone wolf - but no, he's a bird."));
        birds.add(new BirdItem(R.drawable.bird_smiley, 700, boughtBirds.contains("smiley"), "smiley", "Smiley", "Indeed, a warm smile is the universal language of kindness. Yolo."));
        birds.add(new BirdItem(R.drawable.bird_mumu, 800, boughtBirds.contains("mumu"), "mumu", "Mumu", "From far beyond the graves, behind the moonlit fog, a creature from Hellbent."));
        birds.add(new BirdItem(R.drawable.bird_santa_bird, 1000, boughtBirds.contains("santa_bird"), "santa_bird", "Santa Bird", "Hohoho! Be it Christmas or not, Santa Bird is ready to deliver the gifts!"));
        birds.add(new BirdItem(R.drawable.bird_emo, 1500, boughtBirds.contains("emo"), "emo", "Emobird", "Because tonight will be the night that he will go through pipes... oof... maybe that's a song, but he will."));
        birds.add(new BirdItem(R.drawable.bird_post_bird, 1800, boughtBirds.contains("post_bird"), "post_bird", "Post Bird", "\"Argh! I'm late!\""));
        birds.add(new BirdItem(R.drawable.bird_rick, 2000, boughtBirds.contains("rick"), "rick", "Rick", "I am Rick McGrind and I will protect my family from those zombirds."));
        birds.add(new BirdItem(R.drawable.bird_witch, 3000, boughtBirds.contains("witch"), "witch", "Evanora", "The most powerful witchcraft master from Oz. Nullam tempus id, obtinuit ire per fistulas. Mwihihihi!"));
        birds.add(new BirdItem(R.drawable.bird_zombird, 4000, boughtBirds.contains("zombird"), "zombird", "Zombird", "Escaped from CDC's facility, and no one knows when and how. Beware, it might bite!"));
        birds.add(new BirdItem(R.drawable.bird_axed_soldier, 4500, boughtBirds.contains("axed_soldier"), "axed_soldier", "Axed Solbierd", "Sgt. Isip, son of a farmer and a former fisherman, always has his ax to protect the country and maybe... himself."));
        birds.add(new BirdItem(R.drawable.bird_armed_soldier, 5000, boughtBirds.contains("armed_soldier"), "armed_soldier", "Armed Solbierd", "While the deforestation and the apocalypse is happening Lt. Pintor took his gun and fought."));
        birds.add(new BirdItem(R.drawable.bird_robird, 6000, boughtBirds.contains("robird"), "robird", "Robird", "A very powerful Artificial Intelligence robot bird made by Dr. Featherstone."));
        birds.add(new BirdItem(R.drawable.bird_baybee, 7000, boughtBirds.contains("baybee"), "baybee", "BayBee", "Bzzzz! Bzzzz bzzzzzt bzzz, bzzzz, b-bzzz... bzzz. Bzzz bzzzz bzzzzzzz bzz bzzz? Bzzz bzz bzz."));
        birds.add(new BirdItem(R.drawable.bird_lung_o, 7500, boughtBirds.contains("lung_o"), "lung_o", "Lung-O", "A slightly different one. From an unknown origin beneath the abyss of cold darkness, there lives Lung-O."));

        // Start on the bird currently in use
        for (selectedIndex = 0; selectedIndex < birds.size(); selectedIndex++) {
            // Stops at the first bird whose id equals the stored bird; for example, a stored
            // "mumu" leaves selectedIndex at 3.
            if (birds.get(selectedIndex).id.equals(GamePrefs.getBird())) {
                break;
            }
        }

        showBird(birds.get(selectedIndex));

        ImageButton leftBtn = findViewById(R.id.shop_birds_left_btn);
        leftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Wraps from the first bird to the last; with 15 birds, 0 becomes 14.
                if (selectedIndex == 0) {
                    selectedIndex = birds.size() - 1;
                } else {
                    selectedIndex--;
                }

                SoundManager.playClick();
                showBird(birds.get(selectedIndex));

            }
        });

        ImageButton rightBtn = findViewById(R.id.shop_birds_right_btn);
        rightBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Wraps from the last bird back to the first, so 14 becomes 0.
                if (selectedIndex == birds.size() - 1) {
                    selectedIndex = 0;
                } else {
                    selectedIndex++;
                }
                SoundManager.playClick();
                showBird(birds.get(selectedIndex));

            }
        });

        TextView coinText = findViewById(R.id.shop_bird_coin_count);
        coinText.setTypeface(tf);
        // Shows the stored coin total as a bare number when the screen opens.
        coinText.setText(GamePrefs.getCoins() + "");

        TextView nameText = findViewById(R.id.shop_birds_name);
        nameText.setTypeface(tf);

        TextView descText = findViewById(R.id.shop_birds_desc);
        descText.setTypeface(tf);

        TextView bottomText = findViewById(R.id.shop_birds_bottom_btn_text);
        bottomText.setTypeface(tf);

        LinearLayout coinCountBoard = findViewById(R.id.shop_birds_coins_count_board);
        // The coin board and the main board are started with the same Animation object, so they
        // slide in together.
        coinCountBoard.startAnimation(animation);

        LinearLayout board = findViewById(R.id.shop_birds_board);
        board.startAnimation(animation);

    }

    /**
     * Fills the shared image, name and description views from one item, then refreshes the bottom
     * button for it. The arrows and a successful purchase both use this to redraw.
     */
    public final void showBird(BirdItem bird) {


        ImageView birdImage = findViewById(R.id.shop_birds_bird_selected);
        birdImage.setImageResource(bird.imageRes);

        TextView nameText = findViewById(R.id.shop_birds_name);
        nameText.setText(bird.displayName);

        TextView descText = findViewById(R.id.shop_birds_desc);
        descText.setText(bird.description);

        updateBottomButton(bird);

    }

    /**
     * Each call replaces the bottom button's click listener, so only the action for the current
     * item and state can run. The in-use check comes first, so the bird in use shows "In use" even
     * though it is also owned.
     */
    public final void updateBottomButton(BirdItem bird) {


        LinearLayout bottomBtn = findViewById(R.id.shop_birds_bottom_btn);
        TextView text = findViewById(R.id.shop_birds_bottom_btn_text);

        // Compares against the stored bird at the moment of the call, so the result changes right
        // after "Use Bird" writes a new value.
        if (bird.id.equals(GamePrefs.getBird())) {
            bottomBtn.setBackgroundResource(R.drawable.ui_button_blue);
            // A no-op listener replaces the previous item's action, so tapping the in-use bird
            // neither selects nor buys anything.
            bottomBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            text.setText("In use");
        } else if (bird.owned) {
            bottomBtn.setBackgroundResource(R.drawable.ui_button_green);
            text.setText("Use Bird");
            bottomBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String use = bird.id;
                    SharedPreferences.Editor e = GamePrefs.prefs.edit();
                    // Storing the id makes this bird the one in use; the later updateBottomButton
                    // call then takes the in-use branch.
                    e.putString("bird", use);
                    e.apply();
                    // Runs after apply, whose in-memory update is immediate, so any preference
                    // reads it makes see the new bird.
                    BackgroundBitmaps.reload();

                    Toast.makeText(ShopBirdsActivity.this, bird.displayName + " has been selected!", Toast.LENGTH_SHORT).show();

                    // Plays the click player directly, and only when sound effects are enabled.
                    if (SoundManager.sfxEnabled) {
                        SoundManager.clickPlayer.start();
                    }

                    // Redraws with the new stored bird, turning the button blue with "In use".
                    updateBottomButton(bird);

                }
            });
        } else {
            bottomBtn.setBackgroundResource(R.drawable.ui_button_red);
            text.setText("-" + bird.price + " coins");
            bottomBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // For example, with 600 coins Smiley (700) opens the dialog, while Gregory
                    // (500) is bought and leaves 100.
                    if (GamePrefs.getCoins() >= bird.price) {

                        SharedPreferences.Editor e = GamePrefs.prefs.edit();
                        // The stored total is read again at write time and reduced by the price.
                        e.putInt("coins", GamePrefs.getCoins() - bird.price);
                        e.apply();

                        String use = bird.id;
                        // A copy: SharedPreferences sees no change in the set that getStringSet returned
                        Set<String> boughtBirds = new HashSet<String>(GamePrefs.prefs.getStringSet("bought_birds", new HashSet<String>()));
                        // Adding an id the set already holds leaves the set unchanged.
                        boughtBirds.add(use);
                        SharedPreferences.Editor f = GamePrefs.prefs.edit();
                        f.putStringSet("bought_birds", boughtBirds);
                        f.apply();

                        // Marks the in-memory item owned so the showBird call below takes the
                        // green "Use Bird" branch without reloading the catalogue.
                        bird.owned = true;

                        Toast.makeText(ShopBirdsActivity.this, "Successfully bought!", Toast.LENGTH_SHORT).show();
                        showBird(bird);
                        TextView coinText = findViewById(R.id.shop_bird_coin_count);
                        // Reads the total just written, for example 1200 minus 1000 gives "200
                        // coins".
                        coinText.setText(GamePrefs.getCoins() + " coins");

                    } else {
                        // Shown when coins are below the price; nothing is written to storage.
                        DialogUtils.showInsufficientDialog(ShopBirdsActivity.this, R.drawable.ui_not_enough_coins);
                    }

                }
            });
        }

    }
}
