/*
 * Protobuf-lite message with a name, an entries list and a version. Its shared default instance is
 * created and registered with LiteMessage when the class loads. dynamicMethod answers by code: 1
 * gives the byte 1, 3 schema info built on the default instance, 4 a new message, 5 a new builder,
 * and 6 the default instance. Any other code gives null.
 */
package app.ads;

public final class TinkProtoMessage extends LiteMessage implements MessageView {
    private static final TinkProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private ProtoList entries = ProtoArrayList.emptyList;
    private int version;

    static {
        DEFAULT_INSTANCE = new TinkProtoMessage();
        LiteMessage.registerDefaultInstance(TinkProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static TinkProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objArr = new Object[]{"", "", "", TinkProtoEntry.class, "", EntryVerifier.instance};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TinkProtoMessage();
            case 4:
                return new TinkProtoMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
