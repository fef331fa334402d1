// Stand-in for a Play services ads internal: a text encoder (outside code that can't be had here).
package com.google.android.gms.internal.ads;

public interface s_2 {
    byte[] b(String text);
}
