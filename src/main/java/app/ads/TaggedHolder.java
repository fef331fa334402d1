/*
 * Multi-purpose holder: each constructor fixes a kind code and stores one value. The kind decides
 * which methods may be called, since most of them cast value to the type that kind stores. The int
 * field type is reused per kind as an index, event code, prefix code, queue size or running byte
 * count. The uses include parsing HEVC configuration and EBML integers, merging source timelines,
 * writing JSON, sending a payload, hashing text lines and describing a key.
 */
package app.ads;

import android.os.RemoteException;
import android.util.JsonWriter;
import android.util.Log;

import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.t_2;
import com.google.android.gms.internal.ads.u_2;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

public final class TaggedHolder
    implements SourceListener, JsonWritable, tasks.TaskContinuation, ListenerAction {
    public final int kind;
    /**
     * Not final because both varint readers add the bytes they consume to it. The reader
     * constructor leaves it at 0.
     */
    public int type;
    public final Object value;

    public TaggedHolder(int type) {
        kind = 5;
        value = new HashEncoder();
        this.type = type;
    }

    public TaggedHolder(int type, PayloadRecord value) {
        kind = 11;
        this.type = type;
        this.value = value;
    }

    public TaggedHolder(int type, Map value) {
        kind = 6;
        this.type = type;
        this.value = value;
    }

    /**
     * Kind 2 gets a ByteReader for readEbmlVint, and any other kind gets a ByteArrayBuffer for
     * readVarLongFromStream. Eight bytes fit the longest integer they accept: one header byte plus
     * seven.
     */
    public TaggedHolder(int kind, media.ReaderTag tag) {
        this.kind = kind;
        if (kind != 2) {
            value = new ByteArrayBuffer(8);
            return;
        }
        value = new ByteReader(8);
    }

    public TaggedHolder(g1_2 value, int type) {
        kind = 7;
        this.value = value;
        this.type = type;
    }

    public TaggedHolder(PayloadBuilder value, int type) {
        kind = 8;
        this.value = value;
        this.type = type;
    }

    public TaggedHolder(MergedSource value, int type) {
        kind = 3;
        this.value = value;
        this.type = type;
    }

    public TaggedHolder(EventSource value, int type) {
        kind = 9;
        this.value = value;
        this.type = type;
    }

    public TaggedHolder(StateSource value, int type) {
        kind = 10;
        this.value = value;
        this.type = type;
    }

    public TaggedHolder(String value, int type) {
        kind = 0;
        this.value = value;
        this.type = type;
    }

    public TaggedHolder(List value, int type) {
        kind = 4;
        this.value = value;
        this.type = type;
    }

    /**
     * Kind 9 sends its EventSource and index to a SourceEventListener. Every other kind takes the
     * default branch, which casts value to StateSource, so only kind 10 holders get through it.
     */
    @Override
    public void accept(Object sink) {
        switch (kind) {
            default: {
                final StateSource field = (StateSource)value;
                final int entryIndex = type;
                final StateListener emitter = (StateListener)sink;
                emitter.onStateChanged(field, entryIndex);
                break;
            }
            case 9: {
                final EventSource field = (EventSource)value;
                final int entryIndex = type;
                final SourceEventListener emitter = (SourceEventListener)sink;
                emitter.onEvent(field, entryIndex);
                break;
            }
        }
    }

    /**
     * Only valid on kind 7 holders; returns the j field of the wrapped g1_2.
     */
    public String getFormat() {
        return ((g1_2)value).j;
    }

    /**
     * Parses in two passes. The first pass only adds up the output size, four start-code bytes
     * plus the unit for each NAL unit, so the buffer is allocated exactly; the parser then rewinds
     * and copies. One array holding units of 10 and 20 bytes gives 14 + 24 = 38 bytes.
     */
    public static TaggedHolder parseHevcConfig(ByteReader parsableByteArray) throws ParsingException {
        try {
            // The first 21 bytes are fixed header fields. The next byte's low two bits hold the
            // NAL length field size minus one.
            parsableByteArray.skipBytes(21);
            int lengthSizeMinusOne = parsableByteArray.readUnsignedByte() & 3;
            int numberOfArrays = parsableByteArray.readUnsignedByte();
            int csdLength = 0;
            int initialCsdLength = parsableByteArray.position;
            for (int i = 0; i < numberOfArrays; i++) {
                parsableByteArray.skipBytes(1);
                int numberOfUnits = parsableByteArray.readUnsignedShort();
                for (int j = 0; j < numberOfUnits; j++) {
                    int nalUnitLength = parsableByteArray.readUnsignedShort();
                    csdLength += 4 + nalUnitLength;
                    parsableByteArray.skipBytes(nalUnitLength);
                }
            }
            parsableByteArray.setPosition(initialCsdLength);
            byte[] buffer = new byte[csdLength];
            int bufferPosition = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                parsableByteArray.skipBytes(1);
                int numberOfUnits = parsableByteArray.readUnsignedShort();
                for (int j = 0; j < numberOfUnits; j++) {
                    int nalUnitLength = parsableByteArray.readUnsignedShort();
                    System.arraycopy(NalUnits.startCode, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    System.arraycopy(parsableByteArray.data, parsableByteArray.position, buffer, bufferPosition,
                        nalUnitLength);
                    bufferPosition += nalUnitLength;
                    parsableByteArray.skipBytes(nalUnitLength);
                }
            }
            // No NAL units yield null rather than an empty list. The holder's type becomes the NAL
            // length field size, 1 to 4 bytes.
            List<byte[]> initializationData = csdLength == 0 ? null : Collections
                .singletonList(buffer);
            return new TaggedHolder(initializationData, lengthSizeMinusOne + 1);
        } catch (
            ArrayIndexOutOfBoundsException e) {
            // Reads past the end of truncated data surface as index errors and are wrapped here.
            throw new ParsingException("Error parsing HEVC config", e);
        }
    }

    /**
     * Needs a kind 2 holder. The leading zero bits of the first byte give how many more bytes
     * follow; the marker bit is cleared and the rest are appended big-endian. For bytes 0x40 0x05
     * the mask stops at 0x40 with length 1, which leaves 0, and appending 0x05 gives 5 with type
     * raised by 2. A zero first byte returns Long.MIN_VALUE.
     */
    public long readEbmlVint(ByteSource extractorInput) throws EOFException, InterruptedException {
        extractorInput.readFully(((ByteReader)value).data, 0, 1);
        long headerBytes = ((ByteReader)value).data[0] & 0xff;
        if (headerBytes == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int length = 0;
        while ((headerBytes & mask) == 0) {
            mask >>= 1;
            length++;
        }
        // The int complement, sign-extended to long, clears only the marker bit.
        headerBytes &= mask ^ 0xffffffff;
        extractorInput.readFully(((ByteReader)value).data, 1, length);
        for (int i = 0; i < length; i++) {
            headerBytes <<= 8;
            headerBytes += (((ByteReader)value).data[1 + i] & 0xff);
        }
        type += (length + 1);
        return headerBytes;
    }

    /**
     * Same decoding as readEbmlVint, but for non-kind-2 holders, reading through a
     * DefaultStreamInput.
     */
    public long readVarLongFromStream(StreamInput input) {
        DefaultStreamInput inputStream = (DefaultStreamInput) input;
        inputStream.readFully(((ByteArrayBuffer) value).data, 0, 1, false);
        long headerBytes = 0x000000ff & ((ByteArrayBuffer) value).data[0];
        if (headerBytes == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int length = 0;
        while ((headerBytes & mask) == 0) {
            mask >>= 1;
            length++;
        }
        headerBytes &= mask ^ 0xffffffff;
        inputStream.readFully(((ByteArrayBuffer) value).data, 1, length, false);
        for (int i = 0; i < length; i++) {
            headerBytes <<= 8;
            headerBytes += (0x000000ff & ((ByteArrayBuffer) value).data[1 + i]);
        }
        type += (length + 1);
        return headerBytes;
    }

    /**
     * Kind 6 only. Writes a params object whose firstline object holds code from type, followed by
     * the map's entries. It begins with a name, so the writer must already be inside an open
     * object.
     */
    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        int n = type;
        Map map = (Map)value;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(n);
        jsonWriter.endObject();
        JsonHelper.writeMap(jsonWriter, map);
        jsonWriter.endObject();
    }

    /**
     * Kind 8 only. A failed task returns FALSE without building anything. Otherwise the payload is
     * built and sent with type as event code when the client is enabled. TRUE is returned even if
     * the client is disabled or sending throws, and a RemoteException is only logged.
     */
    @Override
    public Object logClearcut(tasks.TaskResult clearcutLogger) {
        MessageBuilder contents = (PayloadBuilder)value;
        int n = type;
        Boolean result;
        if (clearcutLogger.isSuccessful()) {
            ClearcutClient client = (ClearcutClient)clearcutLogger.getResult();
            byte[] payload = ((PayloadMessage)contents.build()).toByteArray();
            try {
                if (client.enabled) {
                    client.logger.setPayload(payload);
                    client.logger.setFlags(0);
                    client.logger.setEventCode(n);
                    client.logger.setExtras(null);
                    client.logger.send();
                }
            } catch (
                RemoteException remoteException) {
                Log.d("GASS", "Clearcut log failed", remoteException);
            }
            result = Boolean.TRUE;
        } else {
            result = Boolean.FALSE;
        }
        return result;
    }

    /**
     * Lowercases each line with Locale.US, then joins and re-splits, so embedded line breaks count
     * as separate lines. Text made only of line breaks splits to nothing and returns an empty
     * string.
     */
    public String computeLineHash(ArrayList lineSplitText) {
        final StringBuilder concatenatedText = new StringBuilder();
        for (int i = 0; i < lineSplitText.size(); i++) {
            concatenatedText
                .append(((String)lineSplitText.get(i)).toLowerCase(Locale.US));
            concatenatedText.append('\n');
        }
        final String[] linesText = concatenatedText.toString().split("\n");
        if (linesText.length == 0) return "";
        final n2_2 encodedHashes = new n2_2(6);
        final PriorityQueue orderedHashes = new PriorityQueue<>(type, new HashEntryComparator());

        for (final String lineText : linesText) {
            String[] words = t_2.b(lineText, false);
            if (words.length == 0) continue;

            // Lines of six or more words are hashed as every six-word window. An eight-word line
            // gives windows starting at words 0, 1 and 2, and shorter lines are hashed whole
            // below.
            int size = type;
            int length = words.length;
            if (length >= 6) {
                long tempLineHash = u_2.m(words, 0, 6);
                u_2.k(size, tempLineHash,
                    u_2.i(words, 0, 6), 6, orderedHashes);
                long hashBase = u_2.b(16785407L, 5);
                // rolling hash: drop the first word of the window, add the next one
                for (int i = 1; i < words.length - 5; i++) {
                    long remove = (tempLineHash + 1073807359L
                        - (t_2.a(words[i - 1]) + 2147483647L) % 1073807359L * hashBase % 1073807359L)
                        % 1073807359L * 16785407L % 1073807359L;
                    tempLineHash = ((t_2.a(words[i + 5]) + 2147483647L) % 1073807359L + remove)
                        % 1073807359L;
                    u_2.k(size, tempLineHash,
                        u_2.i(words, i, 6),
                        words.length, orderedHashes);
                }
                continue;
            }
            u_2.k(size, u_2.m(words, 0, length),
                u_2.i(words, 0, length), length, orderedHashes);
        }
        // Iteration follows the PriorityQueue's internal, unsorted order. An IOException stops
        // encoding, so the result keeps only the hashes written before it.
        for (HashEntry frequentHash : (PriorityQueue<HashEntry>) orderedHashes) {
            try {
                byte[] bytes = ((s_2)value).b(frequentHash.value);
                encodedHashes.i.write(bytes);
            } catch (IOException e) {
                AdLogger.error("Error while writing hash to byteStream", e);
                break;
            }
        }
        return encodedHashes.toString();
    }

    /**
     * Kind 3 only; type is this child's index in source.sources. Once a MergeError is recorded,
     * every later update is ignored.
     */
    @Override
    public void onSourceUpdated(MediaTimeline timeline, Object manifest) {
        MergedSource source = (MergedSource)value;
        int index = type;
        if (source.mergeError == null) {
            for (int periodIndex = 0; periodIndex <= 0; periodIndex++) {
                timeline.getPeriod(periodIndex, source.period);
            }
            // A count of -1 means unset and becomes 1. A count of 1 passes, and any other count
            // records a MergeError.
            int periodCount = source.periodCount;
            MergeError error;
            if (periodCount == -1) {
                source.periodCount = 1;
                error = null;
            } else if (periodCount != 1) {
                error = new MergeError();
            } else {
                error = null;
            }
            source.mergeError = error;
        }
        if (source.mergeError == null) {
            // When the last pending child reports, the listener gets child 0's timeline with a
            // null manifest. With two children reporting 1 then 0, the second call fires it.
            source.pendingSources.remove(source.sources[index]);
            if (index == 0) {
                source.primaryTimeline = timeline;
            }
            if (source.pendingSources.isEmpty()) {
                source.listener.onSourceUpdated(source.primaryTimeline, null);
            }
        }
    }

    /**
     * Kind 0 prints the type URL and a prefix name from type minus 2: type 3 is TINK, 4 LEGACY, 5
     * RAW, 6 CRUNCHY, and anything else UNKNOWN. Other kinds use Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                Object[] args = new Object[2];
                args[0] = value;
                int prefixType = type - 2;
                args[1] = prefixType != 1 ? prefixType != 2 ? prefixType != 3 ? prefixType != 4 ? "UNKNOWN"
                    : "CRUNCHY" : "RAW" : "LEGACY" : "TINK";
                return String.format("(typeUrl=%s, outputPrefixType=%s)", args);
            }
            default:
                return super.toString();
        }
    }
}
