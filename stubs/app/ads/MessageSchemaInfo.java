// Stand-in for the bundled protobuf-lite runtime's RawMessageInfo (outside code that can't be had here).
package app.ads;

/** A message's schema: its default instance, encoded field info and the objects that info names. */
public final class MessageSchemaInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
