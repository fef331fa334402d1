package util.errors;

import platform.SuppressionStrategy;

/**
 * Delegates to Throwable.addSuppressed, which throws if suppressed is null or is the same object
 * as original.
 */
public class SuppressingThrowableHandler extends SuppressionStrategy {
    @Override
    public void addSuppressed(Throwable original, Throwable suppressed) {
        original.addSuppressed(suppressed);
    }
}
