// Stand-in for WorkManager's internal logger (outside code that can't be had here).
package app.logging;

public final class Logger {
    private static final String PREFIX = "WM-";
    /** Android log tags may not be longer than 23 characters. */
    private static final int MAX_TAG_LENGTH = 23;

    private Logger() {
    }

    /** The tag with the prefix, cut so that the whole fits a log tag. */
    public static String tagWithPrefix(String tag) {
        int room = MAX_TAG_LENGTH - PREFIX.length();
        return PREFIX + (tag.length() > room ? tag.substring(0, room) : tag);
    }
}
