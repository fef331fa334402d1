// Stand-in for the ad SDK's internal ad view state (outside code that can't be had here).
package app.ads;

public class AdViewState {
}
