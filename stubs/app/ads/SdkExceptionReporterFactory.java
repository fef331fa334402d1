// Stand-in for the ad SDK's internal exception reporter factory (outside code that can't be had here).
package app.ads;

/** Makes a new SdkExceptionReporter each time. */
public class SdkExceptionReporterFactory implements InstanceFactory {
    public SdkExceptionReporter provide() {
        return new SdkExceptionReporter();
    }

    @Override
    public Object get() {
        return provide();
    }
}
