// Stand-in for the Play services Tasks finished task (outside code that can't be had here).
package tasks;

/** A finished task: its result, or the exception it failed with. */
public final class TaskResult {
    private final Object result;
    private final Exception exception;

    public TaskResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Never throws; Task.getResult throws on a failed task.
     */
    public Object getResult() {
        return result;
    }
}
