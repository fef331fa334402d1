// Stand-in for WorkManager's internal task executor (outside code that can't be had here).
package app.executor;

public interface TaskExecutor {
}
