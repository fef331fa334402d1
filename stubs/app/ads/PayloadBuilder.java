// Stand-in for the ad SDK's Clearcut payload proto builder (outside code that can't be had here).
package app.ads;

public final class PayloadBuilder extends MessageBuilder implements MessageView {
    public PayloadBuilder() {
        super(PayloadMessage.getDefaultInstance());
    }
}
