/*
 * On each animation frame, takes the current integer from the animator it was built with and
 * writes its decimal text into the text view held by the owning CounterAnimationListener.
 */
package xyz.syvino.fakfak;

import android.animation.ValueAnimator;

public class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CounterAnimationListener listener;
    public final ValueAnimator animator;

    public CounterUpdateListener(CounterAnimationListener listener, ValueAnimator animator) {
        this.listener = listener;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Cập nhật giá trị liên tục trong khi chạy
        listener.textView.setText(animator.getAnimatedValue().toString());
    }
}
