// Stand-in for the ad SDK's internal builder-constructor marker (outside code that can't be had here).
package com.google.android.gms.internal.ads;

public class x9 {
}
