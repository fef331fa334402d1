// Stand-in for a Play services ads internal: serialization kind constants (outside code that can't be had here).
package com.google.android.gms.internal.ads;

public final class n9 {
    /** A serialization kind; read but not used by its caller. */
    public static int Y;
}
