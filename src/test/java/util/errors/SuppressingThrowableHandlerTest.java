/*
 * Checks that SuppressingThrowableHandler.addSuppressed attaches the second throwable to the
 * first, read back through getSuppressed, and that it rejects a null argument or the original
 * itself.
 */
package util.errors;

import static org.junit.Assert.*;

import org.junit.Test;

public class SuppressingThrowableHandlerTest {
    private final SuppressingThrowableHandler handler = new SuppressingThrowableHandler();

    @Test
    public void attachesTheSuppressedThrowable() {
        Exception original = new Exception();
        Exception suppressed = new Exception();
        handler.addSuppressed(original, suppressed);
        assertArrayEquals(new Throwable[] {suppressed}, original.getSuppressed());
    }

    @Test
    public void refusesNullAndSelf() {
        Exception original = new Exception();
        assertThrows(NullPointerException.class, () -> handler.addSuppressed(original, null));
        assertThrows(IllegalArgumentException.class, () -> handler.addSuppressed(original, original));
        // Both rejected calls must leave the original with no suppressed throwables, so a
        // rejection may not attach anything first.
        assertEquals(0, original.getSuppressed().length);
    }
}
