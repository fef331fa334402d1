// Stand-in for the ad SDK's internal event sink (outside code that can't be had here).
package app.ads;

public class EventSink {
}
