// Stand-in for a Play services ads internal: word-window hashing (outside code that can't be had here).
package com.google.android.gms.internal.ads;

import app.ads.HashEntry;

import java.util.Arrays;
import java.util.PriorityQueue;

/**
 * Polynomial hash of word windows modulo PRIME with base BASE, each word counting as
 * (t_2.a(word) + Integer.MAX_VALUE) % PRIME: the hash a rolling update (drop the first word
 * times BASE^(n-1), multiply by BASE, add the next word) keeps.
 */
public final class u_2 {
    private static final long PRIME = 1073807359L;
    private static final long BASE = 16785407L;

    /** The hash of the n words from index from. */
    public static long m(String[] words, int from, int n) {
        long hash = 0;
        for (int k = from; k < from + n; k++) {
            hash = (hash * BASE + (t_2.a(words[k]) + 2147483647L) % PRIME) % PRIME;
        }
        return hash;
    }

    /** base to the power exp, modulo PRIME. */
    public static long b(long base, int exp) {
        long result = 1;
        for (int k = 0; k < exp; k++) {
            result = result * (base % PRIME) % PRIME;
        }
        return result;
    }

    /** The n words from index from, joined by spaces. */
    public static String i(String[] words, int from, int n) {
        return String.join(" ", Arrays.copyOfRange(words, from, from + n));
    }

    /**
     * Keeps the size lowest hashes in queue (ordered highest first, see HashEntryComparator).
     * wordCount, the caller's word count, plays no part in the ranking.
     */
    public static void k(int size, long hash, String text, int wordCount, PriorityQueue<HashEntry> queue) {
        if (queue.size() >= size) {
            if (queue.peek().hash <= hash) {
                return;
            }
            queue.poll();
        }
        queue.add(new HashEntry(hash, text));
    }
}
