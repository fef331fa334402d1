// Stand-in for the ad SDK's internal base of AIDL client proxies (outside code that can't be had here).
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Sends calls of one Binder interface to a remote object. */
public class BinderProxyBase {
    public final IBinder remote;
    public final String descriptor;
    public final int flags;

    public BinderProxyBase(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    /** A new request parcel, headed by the interface descriptor. */
    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and returns the reply, past the service's exception header; recycles data. */
    public Parcel transactAndReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, flags);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }
}
