// Stand-in for the ad SDK's internal ad cache request (outside code that can't be had here).
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** A request to the ad cache service for the item at a URL. */
public class CacheRequest implements Parcelable {
    public final String url;

    public CacheRequest(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
    }
}
