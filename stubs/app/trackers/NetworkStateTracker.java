// Stand-in for WorkManager's internal network state tracker (outside code that can't be had here).
package app.trackers;

import android.content.Context;

import app.executor.TaskExecutor;

/**
 * Tracks nothing; WorkManager's tracker watches network changes.
 */
public class NetworkStateTracker {
    public final Context appContext;
    public final TaskExecutor taskExecutor;

    public NetworkStateTracker(Context appContext, TaskExecutor taskExecutor) {
        this.appContext = appContext;
        this.taskExecutor = taskExecutor;
    }
}
