/*
 * Worker that hands each task to its own single-thread executor, so tasks run one at a time, in
 * submission order, off the caller's thread.
 */
package uk.co.quarator.httpclient.threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@SuppressWarnings("WeakerAccess")
public final class ExecutorWorker implements Worker {

    public final Executor executor;

    public ExecutorWorker() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void performTask(Runnable task) {
        executor.execute(task);
    }

    /**
     * Each call creates a separate executor with its own thread.
     */
    public static Worker defaultWorker() {
        return new ExecutorWorker();
    }
}
