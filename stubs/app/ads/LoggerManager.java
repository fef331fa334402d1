// Stand-in for the ad SDK's internal logger manager (outside code that can't be had here).
package app.ads;

public class LoggerManager {
}
