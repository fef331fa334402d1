// Stand-in for the ad SDK's internal policy validator (outside code that can't be had here).
package app.ads;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

/** Shows the policy validator in a WebView over the ad's frame. */
public class PolicyValidator {
    public View createOverlay(View frame, WindowManager windowManager) throws WebViewUnavailableException {
        try {
            return new WebView(frame.getContext());
        } catch (RuntimeException e) {
            throw new WebViewUnavailableException(e);
        }
    }
}
