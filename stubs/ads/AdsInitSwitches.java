// Stand-in for the ad SDK's init-thread switches (ad SDK can't be had here); both off.
package ads;

public final class AdsInitSwitches {
    public static final AdsFlag bgInitSwitch = new AdsFlag("init_on_bg_thread", false);
    public static final AdsFlag fallbackInitSwitch = new AdsFlag("init_on_fallback_thread", false);
}
