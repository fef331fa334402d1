/*
 * Message builder seeded with ProtoMessageA's default instance; the x9 constructor ignores its
 * argument and does the same.
 */
package app.ads;

import com.google.android.gms.internal.ads.x9;

public final class ProtoBuilderA extends MessageBuilder implements MessageView {
    public ProtoBuilderA() {
        super(ProtoMessageA.getDefaultInstance());
    }

    public ProtoBuilderA(x9 marker) {
        super(ProtoMessageA.getDefaultInstance());
    }
}
