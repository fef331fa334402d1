// Stand-in for the ad SDK's JSON-writable event part (outside code that can't be had here).
package app.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
