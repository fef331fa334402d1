// Stand-in for the ad SDK's Clearcut payload proto message (outside code that can't be had here).
package app.ads;

/** The payload message; it has no fields set by its callers, so it serializes to no bytes. */
public final class PayloadMessage extends LiteMessage implements MessageView {
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();

    static {
        LiteMessage.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public byte[] toByteArray() {
        return new byte[0];
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PayloadMessage();
            case NEW_BUILDER:
                return new PayloadBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Parser and message-info requests give null here; generated protobuf-lite messages
            // answer them.
            default:
                return null;
        }
    }
}
