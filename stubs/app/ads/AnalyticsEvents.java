// Stand-in for the ad SDK's internal analytics events (outside code that can't be had here).
package app.ads;

public class AnalyticsEvents {
}
