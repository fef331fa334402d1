// Stand-in for the ad SDK's internal clock (outside code that can't be had here).
package app.ads;

public class ClockSource {
}
