// Stand-in for the ad SDK's internal WebView-creation failure (outside code that can't be had here).
package app.ads;

public class WebViewUnavailableException extends Exception {
    public WebViewUnavailableException(Throwable cause) {
        super(cause);
    }
}
