// Stand-in for the ad SDK's internal config manager (outside code that can't be had here).
package com.google.android.gms.internal.ads;

public class v2_2 {
}
