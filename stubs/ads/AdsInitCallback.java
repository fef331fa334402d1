// Stand-in for the ad SDK's initialization-complete listener (ad SDK can't be had here).
package ads;

public interface AdsInitCallback {
    void onInitComplete();
}
