// Stand-in for the ad SDK's internal offline storage (outside code that can't be had here).
package app.ads;

public class OfflineStorage {
}
