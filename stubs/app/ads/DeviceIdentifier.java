// Stand-in for the ad SDK's internal device identifier (outside code that can't be had here).
package app.ads;

public class DeviceIdentifier {
}
