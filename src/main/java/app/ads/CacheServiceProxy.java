/*
 * Client-side binder proxy for a cache service. Each call writes a CacheRequest into a fresh data
 * parcel and sends it with a transaction code. It then reads a y_2 item back from the reply,
 * recycling the reply parcel afterwards.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.y_2;

public final class CacheServiceProxy extends BinderProxyBase {

    public CacheServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.cache.ICacheService", 0);
    }

    public final y_2 getCacheItem(CacheRequest request) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, request);
        // This call sends transaction code 2. putCacheItem differs only by sending code 1.
        Parcel reply = transactAndReply(2, data);
        y_2 item = (y_2) ParcelHelper.readParcelable(reply, y_2.CREATOR);
        reply.recycle();
        return item;
    }

    public final y_2 putCacheItem(CacheRequest request) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, request);
        Parcel reply = transactAndReply(1, data);
        y_2 item = (y_2) ParcelHelper.readParcelable(reply, y_2.CREATOR);
        reply.recycle();
        return item;
    }
}
