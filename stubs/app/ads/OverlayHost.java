// Stand-in for the ad SDK's internal host of an ad overlay (outside code that can't be had here).
package app.ads;

import android.view.View;

public interface OverlayHost {
    /** The ad's view. */
    View getView();

    /** The frame around the ad, or null. */
    View getFrame();
}
