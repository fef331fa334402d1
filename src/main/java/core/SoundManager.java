/*
 * Static MediaPlayers: the click player is made once and kept for the process, while the hit and
 * score players are made per game by load; sfxEnabled, read from prefs in init, gates playClick.
 */
package core;

import android.content.Context;
import android.media.MediaPlayer;

import xyz.syvino.fakfak.R;

/**
 * The game's sound effects, played only while sfxEnabled is set.
 */
public final class SoundManager {
    public static boolean sfxEnabled = true;
    public static MediaPlayer clickPlayer;

    public static MediaPlayer hitSound;
    public static MediaPlayer scoreSound;
    public static boolean loaded = false;

    /**
     * Reads the sfx pref and prepares the click sound once per process.
     */
    public static void init(Context context) {
        sfxEnabled = GamePrefs.isSfxOn();
        // The null check lets repeated init calls reread the pref while keeping a single click
        // player.
        if (clickPlayer == null) {
            clickPlayer = MediaPlayer.create(context.getApplicationContext(), R.raw.click);
        }
    }

    /**
     * Prepares the sounds of one game; GameView releases them when the game ends.
     */
    public static void load(Context context) {
        hitSound = MediaPlayer.create(context, R.raw.hit);
        scoreSound = MediaPlayer.create(context, R.raw.score);
        loaded = true;
    }

    /**
     * init must run first, since clickPlayer is null until then.
     */
    public static void playClick() {
        if (sfxEnabled) {
            clickPlayer.start();
        }
    }
}
