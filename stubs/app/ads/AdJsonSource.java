// Stand-in for the ad SDK's internal holder of the ad's JSON config (outside code that can't be had here).
package app.ads;

import org.json.JSONObject;

public class AdJsonSource {
    public final JSONObject json;

    public AdJsonSource(JSONObject json) {
        this.json = json;
    }
}
