// Stand-in for the ad SDK's internal overlay config (outside code that can't be had here).
package app.ads;

public class OverlayConfig {
    /** The policy validator's config; empty when the validator is off. */
    public final String validatorConfig;

    public OverlayConfig(String validatorConfig) {
        this.validatorConfig = validatorConfig;
    }
}
