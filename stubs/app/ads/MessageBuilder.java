// Stand-in for the bundled protobuf-lite runtime's GeneratedMessageLite.Builder (outside code that can't be had here).
package app.ads;

/** Builds a message of the default instance's type, starting from a new mutable instance. */
public class MessageBuilder {
    protected final LiteMessage defaultInstance;
    protected LiteMessage instance;

    public MessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(LiteMessage.NEW_MUTABLE_INSTANCE, null, null);
    }

    public LiteMessage build() {
        // Unchecked here; protobuf's build freezes the message and rejects uninitialized ones.
        return instance;
    }
}
