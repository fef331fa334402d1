// Stand-in for the ad SDK's bundled media stream input (outside code that can't be had here).
package app.ads;

public interface StreamInput {
}
