// Stand-in for the ad SDK's internal container of the ad's view (outside code that can't be had here).
package app.ads;

import android.view.View;

/** Holds the ad's current view; read under the container's lock. */
public class AdContainer {
    public View currentView;

    /** The current view, which must be there. */
    public synchronized View requireView() {
        if (currentView == null) {
            throw new IllegalStateException("The ad has no view.");
        }
        return currentView;
    }
}
