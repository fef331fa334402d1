// Stand-in for the ad SDK's internal module of ad listeners (outside code that can't be had here).
package app.ads;

import java.util.Set;

public interface ListenerModule {
    /** The listeners for an ad request. */
    Set provideListeners(AdRequestContext context);
}
