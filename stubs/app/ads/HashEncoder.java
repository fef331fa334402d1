// Stand-in for the ad SDK's text hash encoder (outside code that can't be had here).
package app.ads;

import com.google.android.gms.internal.ads.s_2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Encodes a text as its MD5 digest. */
public final class HashEncoder implements s_2 {
    @Override
    public byte[] b(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
