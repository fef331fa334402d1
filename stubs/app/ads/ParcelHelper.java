// Stand-in for the ad SDK's internal AIDL parcel helper (outside code that can't be had here).
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelables as AIDL writes them: a presence flag (1 or 0), then the object. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator<? extends Parcelable> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
