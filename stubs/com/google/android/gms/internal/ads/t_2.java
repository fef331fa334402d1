// Stand-in for a Play services ads internal: text to words (outside code that can't be had here).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class t_2 {
    /** The words of a text: split at whitespace, and at punctuation too unless keepPunctuation. */
    public static String[] b(String text, boolean keepPunctuation) {
        ArrayList<String> words = new ArrayList<>();
        for (String word : text.split(keepPunctuation ? "\\s+" : "[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words.toArray(new String[0]);
    }

    /** A word's hash. */
    public static int a(String word) {
        return word.hashCode();
    }
}
