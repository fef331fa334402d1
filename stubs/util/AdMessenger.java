// Stand-in for the ad SDK's internal ad messenger (outside code that can't be had here).
package util;

public class AdMessenger {
}
