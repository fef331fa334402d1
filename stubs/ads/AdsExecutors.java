// Stand-in for the ad SDK's executors (ad SDK can't be had here).
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor bgExecutor = Executors.newSingleThreadExecutor();
    public static final Executor fallbackExecutor = Executors.newSingleThreadExecutor();
}
