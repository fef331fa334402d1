/*
 * A static registry: a fixed key-to-drawable table built in the static initializer, a bitmap cache
 * filled under the same keys, and the skins in use. The scene bitmap is looked up lazily in that
 * cache from the stored scene pref, so the cache must be filled before getBackground returns
 * anything.
 */
package core;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.LinkedHashMap;

import xyz.syvino.fakfak.R;

/**
 * Every bitmap the game draws, decoded once per process by LoadingScreenActivity, and the skins
 * chosen in the shops.
 */
public final class BackgroundBitmaps {
    /**
     * Bitmap key to drawable id: "bird_" + bird id, "obstacle_" + skin + "_top"/"_bottom", and
     * "background_" + scene key.
     */
    public static final LinkedHashMap<String, Integer> resourceIds = new LinkedHashMap<String, Integer>();
    /**
     * Holds decoded bitmaps under the keys of resourceIds; a key not yet filled reads as null.
     */
    public static final HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();
    public static boolean loaded = false;

    public static String birdSkin = "default";
    public static String obstacleSkin = "default";

    /**
     * Background of the scene in use; null until read after a start or a change of the prefs.
     */
    public static Bitmap background;

    static {
        // The two arrays pair by index, so they must keep the same length and order; "smiley" at
        // index 2 becomes key "bird_smiley" for R.drawable.bird_smiley.
        String[] birds = {"default", "gregory", "smiley", "mumu", "santa_bird", "emo", "post_bird",
                "rick", "witch", "zombird", "axed_soldier", "armed_soldier", "robird", "baybee", "lung_o"};
        int[] birdIds = {R.drawable.bird_default, R.drawable.bird_gregory, R.drawable.bird_smiley,
                R.drawable.bird_mumu, R.drawable.bird_santa_bird, R.drawable.bird_emo,
                R.drawable.bird_post_bird, R.drawable.bird_rick, R.drawable.bird_witch,
                R.drawable.bird_zombird, R.drawable.bird_axed_soldier, R.drawable.bird_armed_soldier,
                R.drawable.bird_robird, R.drawable.bird_baybee, R.drawable.bird_lung_o};
        for (int i = 0; i < birds.length; i++) {
            resourceIds.put("bird_" + birds[i], birdIds[i]);
        }
        // Insertion order is kept, so iteration walks birds, then obstacles, then scenes.
        resourceIds.put("obstacle_default_top", R.drawable.obstacle_default_top);
        resourceIds.put("obstacle_default_bottom", R.drawable.obstacle_default_bottom);
        // Scene key "default" maps to the city drawable, matching the default that
        // GamePrefs.getBackground returns.
        resourceIds.put("background_default", R.drawable.ui_scene_city);
        resourceIds.put("background_moonlight", R.drawable.ui_scene_moonlight);
        resourceIds.put("background_cave", R.drawable.ui_scene_cave);
        resourceIds.put("background_snow", R.drawable.ui_scene_snow);
        resourceIds.put("background_forest", R.drawable.ui_scene_forest);
        resourceIds.put("background_outer_space", R.drawable.ui_scene_outer_space);
    }

    /**
     * Reloads only while background is null; if the cache lacks the scene's bitmap it stays null
     * and each call tries again.
     */
    public static Bitmap getBackground() {
        if (background == null) {
            reload();
        }
        return background;
    }

    /**
     * Rereads the bird and scene in use; called after either pref changes.
     */
    public static void reload() {
        birdSkin = GamePrefs.getBird();
        // A scene pref of "cave" reads key "background_cave".
        background = bitmaps.get("background_" + GamePrefs.getBackground());
    }
}
