// Stand-in for the bundled Tink library's Validators (outside code that can't be had here).
package app.ads;

import java.security.GeneralSecurityException;

public final class KeyValidation {
    private KeyValidation() {
    }

    /** Accepts a key version from 0 to maxExpected. */
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        if (candidate < 0 || candidate > maxExpected) {
            throw new GeneralSecurityException(String.format(
                    "key has version %d; only keys with version in range [0..%d] are supported",
                    candidate, maxExpected));
        }
    }
}
