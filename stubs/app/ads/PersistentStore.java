// Stand-in for the ad SDK's internal persistent store (outside code that can't be had here).
package app.ads;

public class PersistentStore {
}
