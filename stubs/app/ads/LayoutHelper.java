// Stand-in for the ad SDK's internal layout helper (outside code that can't be had here).
package app.ads;

public class LayoutHelper {
}
