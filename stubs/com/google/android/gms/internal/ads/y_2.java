// Stand-in for the ad SDK's internal cache item sent over Binder (outside code that can't be had here).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** An item of the ad cache service. */
public class y_2 implements Parcelable {
    public static final Parcelable.Creator<y_2> CREATOR = new Parcelable.Creator<y_2>() {
        @Override
        public y_2 createFromParcel(Parcel in) {
            return new y_2(in.readString());
        }

        @Override
        public y_2[] newArray(int size) {
            return new y_2[size];
        }
    };

    public final String value;

    public y_2(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }
}
