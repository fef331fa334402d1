/*
 * Runs after the post-fade-in delay and starts the listener's fadeOut animation on its logo view.
 */
package xyz.syvino.fakfak;

public class FadeOutStarter implements Runnable {
    public final FadeInEndListener listener;
    public FadeOutStarter(FadeInEndListener listener) { this.listener = listener; }

    @Override
    public void run() {
        listener.view.startAnimation(listener.fadeOut);
    }
}
