/*
 * Robolectric tests for TaggedHolder, whose constructors pair a type code with different payloads:
 * HEVC config parsing, two variable-length integer readers, JSON output, log sending, line
 * hashing, timeline merging, listener dispatch and key-template printing. Each test builds the
 * holder the way its feature needs and checks the resulting fields or output.
 */
package app.ads;

import static org.junit.Assert.*;

import android.os.RemoteException;
import android.util.JsonWriter;

import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.u_2;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.*;

import media.ReaderTag;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import tasks.TaskResult;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private static byte[] bytes(int... v) {
        byte[] r = new byte[v.length];
        for (int i = 0; i < v.length; i++) r[i] = (byte) v[i];
        return r;
    }

    /** 21 header bytes, then tail. */
    private static ByteReader hevc(int... tail) {
        ByteReader r = new ByteReader(21 + tail.length);
        System.arraycopy(bytes(tail), 0, r.data, 21, tail.length);
        return r;
    }

    private static String b64(String text) {
        // The expected hash is HashEncoder's b output for the text, in standard base64.
        return Base64.getEncoder().encodeToString(new HashEncoder().b(text));
    }

    @Test
    public void parseHevcConfigJoinsUnitsBehindStartCodes() throws Exception {
        TaggedHolder h = TaggedHolder.parseHevcConfig(
            hevc(0xFE, 2, 0x20, 0, 1, 0, 2, 7, 8, 0x21, 0, 2, 0, 1, 9, 0, 3, 1, 2, 3));
        // The parsed units come out joined in one array, each behind the four-byte start code 0,
        // 0, 0, 1: here 7 8, then 9, then 1 2 3.
        assertEquals(3, h.type);
        assertArrayEquals(bytes(0, 0, 0, 1, 7, 8, 0, 0, 0, 1, 9, 0, 0, 0, 1, 1, 2, 3),
            (byte[]) ((List<?>) h.value).get(0));
    }

    @Test
    public void parseHevcConfigEmptyAndTruncated() throws Exception {
        // A config with no units gives a null value and type 4.
        TaggedHolder h = TaggedHolder.parseHevcConfig(hevc(0xFF, 1, 0x20, 0, 0));
        assertNull(h.value);
        assertEquals(4, h.type);
        // A tail cut short and no tail at all must both fail with ParsingException wrapping the
        // index error.
        for (ByteReader r : new ByteReader[] {hevc(3, 1, 0x20, 0, 1, 0, 5, 1), hevc()}) {
            try {
                TaggedHolder.parseHevcConfig(r);
                fail();
            } catch (ParsingException e) {
                assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
            }
        }
    }

    @Test
    public void readsVints() throws Exception {
        byte[] in = bytes(0x81, 0x40, 2, 0x1F, 0xFF, 0xFF, 0xFF, 1, 0x12, 0x34, 0x56, 0x78, 0x9A, 0xBC, 0xDE, 0);
        long[] want = {1, 2, 0xFFFFFFF, 0x123456789ABCDEL, Long.MIN_VALUE};
        TaggedHolder ebml = new TaggedHolder(2, new ReaderTag());
        TaggedHolder stream = new TaggedHolder(1, new ReaderTag());
        // ByteBuffer::get advances one byte per call, and both readers walk the same 16 bytes in
        // lockstep, so each must consume exactly one value per step.
        ByteSource source = ByteBuffer.wrap(in)::get;
        DefaultStreamInput input = new DefaultStreamInput(in);
        for (long w : want) {
            assertEquals(w, ebml.readEbmlVint(source));
            assertEquals(w, stream.readVarLongFromStream(input));
        }
        // Reading leaves both holders at type 15, whatever they were built with.
        assertEquals(15, ebml.type);
        assertEquals(15, stream.type);
    }

    @Test
    public void writeJsonWritesParams() throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", "b");
        map.put("n", 1);
        map.put("t", true);
        map.put("z", null);
        StringWriter out = new StringWriter();
        JsonWriter w = new JsonWriter(out);
        // The outer object is opened first because writeJson writes a named member; the
        // LinkedHashMap keeps entries in insertion order after firstline, and the null value is
        // written as JSON null.
        w.beginObject();
        new TaggedHolder(7, map).writeJson(w);
        w.endObject();
        w.close();
        assertEquals("{\"params\":{\"firstline\":{\"code\":7},\"a\":\"b\",\"n\":1,\"t\":true,\"z\":null}}",
            out.toString());
    }

    @Test
    public void logClearcut() {
        List<Object> sent = new ArrayList<>();
        ClearcutLogger logger = new ClearcutLogger((p, f, c, x) -> Collections.addAll(sent, p, c));
        PayloadBuilder payload = new PayloadBuilder();
        TaggedHolder h = new TaggedHolder(payload, 42);
        // An enabled client sends the payload's bytes and the 42; a disabled one still returns
        // true but sends nothing, so the count stays 2.
        assertEquals(true, h.logClearcut(new TaskResult(new ClearcutClient(true, logger), null)));
        assertArrayEquals(((PayloadMessage) payload.build()).toByteArray(), (byte[]) sent.get(0));
        assertEquals(42, sent.get(1));

        assertEquals(true, h.logClearcut(new TaskResult(new ClearcutClient(false, logger), null)));
        assertEquals(2, sent.size());
        // A failed task returns false; a RemoteException from the logger is caught, returns true
        // and leaves a GASS log line.
        assertEquals(false, h.logClearcut(new TaskResult(null, new Exception())));
        ClearcutLogger down = new ClearcutLogger((p, f, c, x) -> {
            throw new RemoteException("down");
        });
        assertEquals(true, h.logClearcut(new TaskResult(new ClearcutClient(true, down), null)));
        assertEquals("Clearcut log failed", ShadowLog.getLogsForTag("GASS").get(0).msg);
    }

    @Test
    public void computeLineHashKeepsLowestRolledWindow() {
        String[] w = new String[30];
        // 7919 % 31 is 14 and 31 is prime, so the 30 words all differ: w0, w14, w28, w11 and so
        // on.
        for (int i = 0; i < w.length; i++) w[i] = "w" + (i * 7919 % 31);
        String best = null;
        long min = Long.MAX_VALUE;
        // Scans the 25 six-word windows, keeps the first with the lowest u_2.m value, and takes
        // u_2.i of it as the expected text.
        for (int i = 0; i + 6 <= w.length; i++) {
            if (u_2.m(w, i, 6) < min) {
                min = u_2.m(w, i, 6);
                best = u_2.i(w, i, 6);
            }
        }
        // The line is upper-cased, so a match shows computeLineHash folds case.
        ArrayList<String> lines = new ArrayList<>(List.of(String.join(" ", w).toUpperCase(Locale.US)));
        assertEquals(b64(best), new TaggedHolder(1).computeLineHash(lines));
    }

    @Test
    public void computeLineHashShortAndEmptyLines() {
        ArrayList<String> lines = new ArrayList<>(List.of("Short, line  here!", ""));
        // A line under six words is taken whole, lower-cased, with punctuation dropped and runs of
        // spaces collapsed; the empty line adds nothing.
        assertEquals(b64("short line here"), new TaggedHolder(10).computeLineHash(lines));
        assertEquals("", new TaggedHolder(10).computeLineHash(new ArrayList<>()));
    }

    @Test
    public void mergesChildTimelines() {
        List<MediaTimeline> heard = new ArrayList<>();
        MergedSource source = new MergedSource((t, m) -> heard.add(t), "a", "b");
        MediaTimeline t0 = new MediaTimeline(5), t1 = new MediaTimeline(7);
        // An update from child 1 alone is not passed on; after child 0 reports, the listener has
        // heard only t0, and periodCount 1 and duration 5 come from it.
        new TaggedHolder(source, 1).onSourceUpdated(t1, null);
        assertTrue(heard.isEmpty());
        new TaggedHolder(source, 0).onSourceUpdated(t0, null);
        assertEquals(List.of(t0), heard);
        assertEquals(1, source.periodCount);
        assertEquals(5, source.period.durationUs);

        MergedSource other = new MergedSource((t, m) -> heard.add(t), "c");
        // With periodCount preset to 2, the same update sets mergeError and the listener hears
        // nothing new.
        other.periodCount = 2;
        new TaggedHolder(other, 0).onSourceUpdated(t0, null);
        assertNotNull(other.mergeError);
        assertEquals(1, heard.size());
    }

    @Test
    public void keyTemplateListenersAndFormat() {
        String[] names = {"UNKNOWN", "TINK", "LEGACY", "RAW", "CRUNCHY", "UNKNOWN"};
        for (int i = 0; i < names.length; i++) {
            // Codes 2 through 7 print as listed, with both ends UNKNOWN.
            assertEquals("(typeUrl=u, outputPrefixType=" + names[i] + ")", new TaggedHolder("u", i + 2).toString());
        }
        List<Object> got = new ArrayList<>();
        StateSource state = new StateSource();
        EventSource event = new EventSource();
        // accept hands the stored source and int to the listener, in that order.
        new TaggedHolder(state, 4).accept((StateListener) (s, x) -> Collections.addAll(got, s, x));
        new TaggedHolder(event, 5).accept((SourceEventListener) (s, x) -> Collections.addAll(got, s, x));
        assertEquals(List.of(state, 4, event, 5), got);
        g1_2 format = new g1_2();
        format.j = "video/hevc";
        // getFormat returns the string set on format.j.
        assertEquals("video/hevc", new TaggedHolder(format, 0).getFormat());
    }
}
