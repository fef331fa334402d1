// Stand-in for the ad SDK's internal ad listener hub (outside code that can't be had here).
package app.ads;

public class AdListenerHub {
}
