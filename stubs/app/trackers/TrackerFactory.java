// Stand-in for WorkManager's internal constraint trackers holder (outside code that can't be had here).
package app.trackers;

import android.content.Context;

import app.executor.TaskExecutor;

/** One set of trackers per process, made on first use. */
public class TrackerFactory {
    private static TrackerFactory instance;

    public final NetworkStateTracker networkStateTracker;

    private TrackerFactory(Context context, TaskExecutor taskExecutor) {
        networkStateTracker = new NetworkStateTracker(context.getApplicationContext(), taskExecutor);
    }

    public static synchronized TrackerFactory getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new TrackerFactory(context, taskExecutor);
        }
        return instance;
    }
}
