// Stand-in for the ad SDK's adapter provider (ad SDK can't be had here).
package ads;

public class AdsProvider {
}
