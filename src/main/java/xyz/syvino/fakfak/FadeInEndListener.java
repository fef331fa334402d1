/*
 * Chains the splash logo's fade-in to its fade-out: when fade-in ends, posts a FadeOutStarter that
 * starts fadeOut on the same view one second later.
 */
package xyz.syvino.fakfak;

import android.os.Handler;
import android.view.animation.Animation;
import android.widget.ImageView;

public class FadeInEndListener implements Animation.AnimationListener {
    public final ImageView view;
    public final Animation fadeOut;

    /**
     * The activity argument is not kept; FadeOutStarter needs only the view and the fade-out
     * animation.
     */
    public FadeInEndListener(SplashScreenActivity activity, ImageView view, Animation fadeOut) {
        this.view = view;
        this.fadeOut = fadeOut;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Sau khi fade in xong, đợi 1 giây rồi start fade out
        new Handler().postDelayed(new FadeOutStarter(this), 1000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
