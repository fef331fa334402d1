/*
 * Routes Kotlin's suppressed-exception hook to Java's Throwable.addSuppressed on the original.
 */
package util.errors;

import kotlin.internal.PlatformImplementations;

public class SuppressingThrowableHandler extends PlatformImplementations {
    @Override
    public void addSuppressed(Throwable original, Throwable suppressed) {
        original.addSuppressed(suppressed);
    }
}
