// Stand-in for the ad SDK's internal ad request context (outside code that can't be had here).
package app.ads;

public class AdRequestContext {
}
