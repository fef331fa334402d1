// Stand-in for the ad SDK's bundled Guava ListeningExecutorService (outside code that can't be had here).
package app.ads;

import java.util.concurrent.Executor;

/**
 * Only execute is offered here; Guava's ListeningExecutorService is a full ExecutorService whose
 * submit returns a ListenableFuture.
 */
public interface ListeningExecutor extends Executor {
}
