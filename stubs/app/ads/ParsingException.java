// Stand-in for the ad SDK's bundled media parser exception (outside code that can't be had here).
package app.ads;

/**
 * Extends Exception here; the library's ParserException is an IOException.
 */
public class ParsingException extends Exception {
    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
