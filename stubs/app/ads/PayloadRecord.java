// Stand-in for the ad SDK's payload record (outside code that can't be had here).
package app.ads;

public class PayloadRecord {
}
