// Stand-in for a generated protobuf-lite message of the ad SDK (outside code that can't be had here).
package app.ads;

public final class ProtoMessageA extends LiteMessage implements MessageView {
    private static final ProtoMessageA DEFAULT_INSTANCE = new ProtoMessageA();

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageA.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoMessageA();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Builder, parser and message-info requests give null; generated lite messages answer
            // them.
            default:
                return null;
        }
    }
}
