// Stand-in for the Play services Tasks continuation (outside code that can't be had here).
package tasks;

/** Work run on a finished task, giving a new result. */
public interface TaskContinuation {
    Object logClearcut(TaskResult task);
}
