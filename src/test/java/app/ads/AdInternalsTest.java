/*
 * Unit tests for the ad SDK's internal wiring: a module assembled from eighteen providers,
 * provider factories with numbered variants, an event dispatcher, a logger bridge, and a key
 * manager with its message types. Each test builds objects directly and compares what comes out by
 * identity or list equality.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import com.google.android.gms.internal.ads.*;
import java.security.GeneralSecurityException;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;

public class AdInternalsTest {
    /**
     * Every slot first returns its V entry as a constant, then slots 1 to 4 and 9 to 11 are
     * swapped for real factories, so V's nulls there are never read and the JSON reaches the
     * module only through slot 2.
     */
    static AppModuleProvider module(Object[] v, JSONObject json) {
        InstanceProvider[] p = new InstanceProvider[18];
        for (int i = 0; i < 18; i++) {
            // Copied into a per-iteration local because a lambda may capture only an effectively
            // final variable, and i changes.
            Object o = v[i];
            p[i] = () -> o;
        }
        p[1] = new AdAssetsFactory();
        p[2] = new AdJsonFactory(new AdJsonSource(json));
        p[3] = new AdViewStateFactory();
        p[4] = new AdContainerFactory();
        p[9] = new AnalyticsEventsFactory();
        p[10] = new SdkExceptionReporterFactory();
        p[11] = new AdPolicyFactory();
        return new AppModuleProvider(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10],
                p[11], p[12], p[13], p[14], p[15], p[16], p[17]);
    }

    /**
     * Indexed to match module's slots; the null entries sit exactly where module installs
     * factories.
     */
    static final Object[] V = {new ContextWrapper(null), null, null, null, null, new AdExecutorService(),
            new DeviceIdentifier(), new ClockSource(), new PersistentStore(), null, null, null, new j2_2(),
            new LoggerManager(), new config.RemoteConfig(), new v2_2(), new OfflineStorage(), new EventLogger()};

    static EventSinkFactory sinks(EventSink s) {
        return new EventSinkFactory() {
            public EventSink get() { return s; }
        };
    }

    @Test
    public void appModuleAssemblesItsProviders() {
        JSONObject json = new JSONObject();
        // Slot 0 must come out as applicationContext and slot 2's JSON as config, with the other
        // constant slots following in order; the factory-built fields are only checked to be
        // non-null.
        z2_2 m = (z2_2) module(V, json).get();
        assertEquals(Arrays.asList(V[0], json, V[5], V[6], V[7], V[8], V[12], V[13], V[14], V[15], V[16], V[17]),
                Arrays.asList(m.applicationContext, m.config, m.executorService, m.deviceIdentifier, m.clock,
                        m.persistentStore, m.clearcutLogger, m.loggerManager, m.remoteConfig, m.configManager,
                        m.offlineStorage, m.eventLogger));
        assertFalse(Arrays.asList(m.assets, m.viewState, m.container, m.analyticsEvents, m.exceptionReporter,
                m.policy).contains(null));
    }

    @Test
    public void nullProvidedValuesFail() {
        String msg = "Cannot return null from a non-@Nullable @Provides method";
        // A null JSON makes slot 2's factory produce null, and ProviderFactory variant 2 fails the
        // same way when its function returns null; both must raise this exact message.
        assertEquals(msg, assertThrows(NullPointerException.class, () -> module(V, null).get()).getMessage());
        assertEquals(msg, assertThrows(NullPointerException.class,
                () -> new ProviderFactory(c -> null, AdRequestContext::new, 2).get()).getMessage());
    }

    @Test
    public void eventDispatcherUsesBothSinks() {
        EventSink a = new EventSink(), b = new EventSink();
        // The dispatcher takes sink a directly and sink b through its handler, and both levels run
        // on the shared background executor.
        EventDispatcher d = new EventDispatcherProvider(null, sinks(a), new EventHandlerFactory(sinks(b))).get();
        assertSame(AdExecutors.background, d.executor);
        assertSame(a, d.sink);
        assertSame(AdExecutors.background, d.handler.executor);
        assertSame(b, d.handler.sink);
    }

    @Test
    public void providerFactoryVariants() {
        EventMonitor em = new EventMonitor();
        ImpressionMonitor im = new ImpressionMonitor();
        // Variant 0 pairs the listener with the direct executor and variant 1 with the main one;
        // variant 2 applies the function to the supplied context and returns its result by
        // identity.
        ListenerEntry e0 = (ListenerEntry) new ProviderFactory(null, () -> em, 0).get();
        ListenerEntry e1 = (ListenerEntry) new ProviderFactory(null, () -> im, 1).get();
        assertEquals(Arrays.asList(em, AdExecutors.direct, im, AdExecutors.main),
                Arrays.asList(e0.listener, e0.executor, e1.listener, e1.executor));
        AdRequestContext rc = new AdRequestContext();
        Set<Object> set = Collections.singleton(e0);
        assertSame(set, new ProviderFactory(c -> c == rc ? set : null, () -> rc, 2).get());
    }

    @Test
    public void forwardingLoggerPassesTheLine() {
        List<String> lines = new ArrayList<>();
        // Tag and message reach the sink in that order, so "A" and "1" join to "A1".
        new ForwardingLogger((tag, msg) -> lines.add(tag + msg)).onLog("A", "1");
        assertEquals(Arrays.asList("A1"), lines);
    }

    static KmsAeadKeyData key(int... bytes) {
        byte[] b = new byte[bytes.length];
        // The cast keeps the low 8 bits, so values above 127 such as 0xac become negative bytes
        // with the same bit pattern.
        for (int i = 0; i < b.length; i++) b[i] = (byte) bytes[i];
        return (KmsAeadKeyData) new KmsAeadKeyManager().parseKey(new ProtoBytes(b));
    }

    @Test
    public void kmsAeadKeyManager() {
        KmsAeadKeyManager m = new KmsAeadKeyManager();
        assertEquals("type.googleapis.com/google.crypto.tink.KmsAeadKey", m.getKeyType());
        assertEquals(6, m.getVersion());
        assertSame(KmsAeadKeyFormat.class, m.keyFactory().formatClass);
        // params (field 2), then version 300 (field 1)
        assertEquals(300, key(0x12, 2, 0x0a, 0, 0x08, 0xac, 0x02).getVersion());
    }

    @Test
    public void validateKeyAcceptsOnlyVersion0() throws Exception {
        KmsAeadKeyManager m = new KmsAeadKeyManager();
        // A key with no fields and one with version 0 both pass; version 1 must throw.
        m.validateKey(key());
        m.validateKey(key(0x08, 0));
        assertThrows(GeneralSecurityException.class, () -> m.validateKey(key(0x08, 1)));
    }

    @Test
    public void protoMessagesAndBuilders() {
        // dynamicMethod is selected by its first argument: 1 yields the byte 1, 2 null, 3 schema
        // info over the default instance, 4 a new distinct message, 5 a builder, 6 the default
        // instance itself.
        TinkProtoMessage d = TinkProtoMessage.getDefaultInstance();
        assertEquals((byte) 1, d.dynamicMethod(1, null, null));
        assertNull(d.dynamicMethod(2, null, null));
        assertSame(d, ((MessageSchemaInfo) d.dynamicMethod(3, null, null)).defaultInstance);
        Object m = d.dynamicMethod(4, null, null);
        assertTrue(m instanceof TinkProtoMessage && m != d);
        assertTrue(((MessageBuilder) d.dynamicMethod(5, null, null)).build() instanceof TinkProtoMessage);
        assertSame(d, d.dynamicMethod(6, null, null));
        assertTrue(new ProtoBuilderA().build() instanceof ProtoMessageA);
        assertTrue(new ProtoBuilderB(new q2_2()).build() instanceof ProtoMessageB);
        assertTrue(new ProtoBuilderC(new x9()).build() instanceof ProtoMessageC);
    }
}
