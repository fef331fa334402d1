// Stand-in for the ad SDK's internal shared executors (outside code that can't be had here).
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    /** Runs tasks on a pool of background threads. */
    public static final ListeningExecutor background = Executors.newCachedThreadPool()::execute;
    /** Runs tasks at once on the calling thread. */
    public static final Executor direct = Runnable::run;
    /** Posts tasks to the main thread. */
    public static final Executor main = task -> new Handler(Looper.getMainLooper()).post(task);

    private AdExecutors() {
    }
}
