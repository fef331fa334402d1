// Stand-in for the ad SDK's internal event monitor (outside code that can't be had here).
package app.ads;

public class EventMonitor {
}
