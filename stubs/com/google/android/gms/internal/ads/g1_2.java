// Stand-in for a Play services ads internal: a media format (outside code that can't be had here).
package com.google.android.gms.internal.ads;

public class g1_2 {
    /** The format's text. */
    public String j;
}
