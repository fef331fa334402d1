/*
 * Message builder seeded with ProtoMessageB's default instance; the q2_2 constructor ignores its
 * argument too.
 */
package app.ads;

public final class ProtoBuilderB extends MessageBuilder implements MessageView {
    public ProtoBuilderB() {
        super(ProtoMessageB.getDefaultInstance());
    }

    public ProtoBuilderB(com.google.android.gms.internal.ads.q2_2 marker) {
        super(ProtoMessageB.getDefaultInstance());
    }
}
