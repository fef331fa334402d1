// Stand-in for the bundled protobuf-lite runtime's GeneratedMessageLite (outside code that can't be had here).
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A generated lite message: its class-specific work goes through dynamicMethod, keyed by method id. */
public abstract class LiteMessage {
    /** Method ids passed to dynamicMethod (protobuf's MethodToInvoke, numbered from 1). */
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;
    public static final int GET_PARSER = 7;

    /**
     * Only written here and never read back, whereas protobuf looks default instances up in its
     * map.
     */
    private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static <T extends LiteMessage> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);
}
