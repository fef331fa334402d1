// Stand-in for the ad SDK's internal ad assets (outside code that can't be had here).
package app.ads;

public class AdAssets {
}
