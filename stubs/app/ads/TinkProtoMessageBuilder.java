// Stand-in for the bundled Tink library's generated builder of its keyset message (outside code that can't be had here).
package app.ads;

public final class TinkProtoMessageBuilder extends MessageBuilder implements MessageView {
    /** The int only tells this constructor apart, as in the shrunk library. */
    public TinkProtoMessageBuilder(int unused) {
        super(TinkProtoMessage.getDefaultInstance());
    }
}
