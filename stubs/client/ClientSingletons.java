// Stand-in for the ad SDK's internal client-side singletons (outside code that can't be had here).
package client;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final FlagValues flags = new FlagValues();

    private ClientSingletons() {
    }
}
