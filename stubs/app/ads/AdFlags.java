// Stand-in for the ad SDK's internal feature flags (outside code that can't be had here).
package app.ads;

public final class AdFlags {
    /** Whether an overlaid ad view fills its parent (else wraps its content). */
    public static final AdFlag matchParentOverlay = new AdFlag("gads:overlay:match_parent", false);

    private AdFlags() {
    }
}
