// Stand-in for WorkManager's internal network state (outside code that can't be had here).
package app.network;

public class NetworkStatus {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;

    public NetworkStatus(boolean connected, boolean validated, boolean metered) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
    }
}
