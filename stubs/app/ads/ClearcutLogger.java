// Stand-in for the ad SDK's Clearcut log event builder (outside code that can't be had here).
package app.ads;

import android.os.RemoteException;

import java.util.Map;

/** Collects one log event and sends it to the logging service. */
public final class ClearcutLogger {
    /** The (remote) logging service. */
    public interface Service {
        void log(byte[] payload, int flags, int eventCode, Map<String, String> extras) throws RemoteException;
    }

    private final Service service;
    private byte[] payload;
    private int flags;
    private int eventCode;
    private Map<String, String> extras;

    public ClearcutLogger(Service service) {
        this.service = service;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void send() throws RemoteException {
        service.log(payload, flags, eventCode, extras);
    }
}
