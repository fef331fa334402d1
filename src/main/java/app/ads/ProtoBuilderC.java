/*
 * Message builder seeded with ProtoMessageC's default instance; the x9 constructor ignores its
 * argument and does the same.
 */
package app.ads;

import com.google.android.gms.internal.ads.x9;

public final class ProtoBuilderC extends MessageBuilder implements MessageView {
    public ProtoBuilderC() {
        super(ProtoMessageC.getDefaultInstance());
    }

    public ProtoBuilderC(x9 marker) {
        super(ProtoMessageC.getDefaultInstance());
    }
}
