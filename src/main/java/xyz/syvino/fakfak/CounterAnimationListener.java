/*
 * When the slide animation it listens to ends, counts the shown high score up from 0 to the stored
 * "highscore" over one second. CounterUpdateListener writes each frame into textView.
 */
package xyz.syvino.fakfak;

import android.animation.ValueAnimator;
import android.view.animation.Animation;
import android.widget.TextView;

import core.GamePrefs;

public class CounterAnimationListener implements Animation.AnimationListener {
    public final TextView textView;
    /**
     * The activity argument is not stored; only the text view is kept, for CounterUpdateListener
     * to write into.
     */
    public CounterAnimationListener(StatsActivity act, TextView text) {
        this.textView = text;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Không làm gì khi slide bắt đầu
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A missing key reads as 0, so the count runs from 0 to 0 and just shows 0; with 500 the
        // text climbs from 0 to 500 over 1000 ms.
        final int highscore = GamePrefs.prefs.getInt("highscore", 0);
        // Tạo hiệu ứng đếm từ 0 đến highscore
        ValueAnimator counterAnimator = ValueAnimator.ofInt(0, highscore);
        counterAnimator.setDuration(1000); // thời gian đếm
        counterAnimator.addUpdateListener(new CounterUpdateListener(this, counterAnimator));
        counterAnimator.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
