package uk.co.quarator.mediaselector.threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorThreader implements Threader {

    /**
     * A single worker thread, so submitted work runs one task at a time in submission order. Each
     * instance owns its own thread.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Default {@link Threader} implementation.
     *
     * @return an {@link Executor} backed {@link Threader} implementation.
     */
    public static Threader defaultThreader() {
        // Every call creates a new executor and thread. Work sent to different instances is not
        // ordered.
        return new ExecutorThreader();
    }

    @Override
    public void inBackground(Runnable work) {
        executor.execute(work);
    }
}
