/*
 * Reads coins, xp, bird, scene and the sound switch from SharedPreferences on every call, with a
 * default for any missing key; the ad flags live only in memory.
 */
package core;

import android.content.SharedPreferences;

/**
 * The game's stored state. prefs is opened once per process by LoadingScreenActivity.
 */
public final class GamePrefs {
    /**
     * Null until opened; every getter dereferences it, so none may run before that.
     */
    public static SharedPreferences prefs;
    public static boolean initialized = false;

    /**
     * Rewarded-ad buttons of the shop; false while their 30 s cooldown runs.
     */
    public static boolean coinAdReady = true;
    public static boolean xpAdReady = true;

    public static int getCoins() {
        return prefs.getInt("coins", 0);
    }

    public static int getXp() {
        return prefs.getInt("xp", 0);
    }

    public static String getBird() {
        return prefs.getString("bird", "default");
    }

    public static String getBackground() {
        return prefs.getString("background", "default");
    }

    public static boolean isSfxOn() {
        return prefs.getBoolean("sfx", true);
    }
}
