// Stand-in for the ad SDK's Clearcut logging client (outside code that can't be had here).
package app.ads;

public final class ClearcutClient {
    public final boolean enabled;
    public final ClearcutLogger logger;

    public ClearcutClient(boolean enabled, ClearcutLogger logger) {
        this.enabled = enabled;
        this.logger = logger;
    }
}
