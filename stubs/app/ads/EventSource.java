// Stand-in for the ad SDK's event-reporting object (outside code that can't be had here).
package app.ads;

public class EventSource {
}
