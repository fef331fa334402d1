/*
 * Sizes and positions an ad view by centering its first child inside this container. onMeasure
 * takes its size from that child when it is present and not GONE, and otherwise from the AdSize
 * that getAdSize returns, converted to pixels for the current context. onLayout then places the
 * child using the measured width and height from that pass, so it depends on onMeasure having run
 * first.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.admodel.AdListener;
import app.admodel.AdSize;
import app.ads.AdLogger;

/**
 * Simple container view that centers its first child.
 *
 * When there is no visible child, the container measures itself from the ad size.
 */
public final class AdContainer extends ViewGroup {

    protected AdContainer() {
        super(null);
    }

    public AdListener getAdListener() {
        throw new NullPointerException();
    }

    public AdSize getAdSize() {
        throw new NullPointerException();
    }

    public String getAdUnitId() {
        throw new NullPointerException();
    }

    public void setAdListener(AdListener adListener) {
        throw new NullPointerException();
    }

    public void setAdSize(AdSize adSize) {
        throw new NullPointerException();
    }

    public void setAdUnitId(String adUnitId) {
        throw new NullPointerException();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        View ad = getChildAt(0);
        if (ad != null && ad.getVisibility() != GONE) {
            final int width = ad.getMeasuredWidth();
            final int height = ad.getMeasuredHeight();
            // Offsets are relative to this view, hence r - l and b - t. For example, a 1080 px
            // wide container with a 320 px child gives childLeft (1080 - 320) / 2 = 380. A child
            // wider than the container gets a negative offset.
            final int childLeft = (r - l - width) / 2;
            final int childTop = (b - t - height) / 2;
            ad.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View ad = getChildAt(0);
        int width = 0;
        int height = 0;
        if (ad != null && ad.getVisibility() != GONE) {
            measureChild(ad, widthMeasureSpec, heightMeasureSpec);
            width = ad.getMeasuredWidth();
            height = ad.getMeasuredHeight();
        } else {
            AdSize adSize = null;
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                AdLogger.error("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        }

        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize clamps the wanted size to the parent's spec: AT_MOST caps it, and EXACTLY
        // replaces it.
        int childWidthSpec = resolveSize(width, widthMeasureSpec);
        int childHeightSpec = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(childWidthSpec, childHeightSpec);
    }
}
