// Stand-in for a Play services ads internal: a Base64 text sink (outside code that can't be had here).
package com.google.android.gms.internal.ads;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Bytes written to i are Base64-encoded (with the given android.util.Base64 flags); toString() ends and gives the text. */
public final class n2_2 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public final OutputStream i;

    public n2_2(int flags) {
        i = new Base64OutputStream(bytes, flags);
    }

    @Override
    public String toString() {
        try {
            i.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new String(bytes.toByteArray(), StandardCharsets.US_ASCII);
    }
}
