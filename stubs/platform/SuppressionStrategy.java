// Stand-in for the runtime-support library's suppressed-exception strategy (outside code that can't be had here).
package platform;

public abstract class SuppressionStrategy {
    /** Records suppressed as suppressed by original. */
    public abstract void addSuppressed(Throwable original, Throwable suppressed);
}
