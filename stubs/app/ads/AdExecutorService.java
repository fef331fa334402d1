// Stand-in for the ad SDK's internal executor service (outside code that can't be had here).
package app.ads;

public class AdExecutorService {
}
