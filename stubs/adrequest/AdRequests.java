// Stand-in for the ad SDK's ad request (ad SDK can't be had here).
package adrequest;

public class AdRequests {
    public AdRequests(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {
    }
}
