// Stand-in for the ad SDK's internal policy options (outside code that can't be had here).
package app.ads;

public class PolicyOptions {
}
