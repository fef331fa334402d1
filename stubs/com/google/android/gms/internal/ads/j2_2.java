// Stand-in for the ad SDK's internal Clearcut logger (outside code that can't be had here).
package com.google.android.gms.internal.ads;

public class j2_2 {
}
