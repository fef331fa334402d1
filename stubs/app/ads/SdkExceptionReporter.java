// Stand-in for the ad SDK's internal exception reporter (outside code that can't be had here).
package app.ads;

public class SdkExceptionReporter {
}
