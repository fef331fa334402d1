/*
 * Kills the app's own process at once, so no lifecycle callbacks run after it.
 */
package xyz.syvino.fakfak;

/**
 * Ends the app. Used by the double-back exit of every screen but the game.
 */
public final class ExitHelper {
    public static void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
