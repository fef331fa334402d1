// Stand-in for the ad SDK's internal ad policy (outside code that can't be had here).
package app.ads;

public class AdPolicy {
    public final PolicyOptions options = new PolicyOptions();
}
