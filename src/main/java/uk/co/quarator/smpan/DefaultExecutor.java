/*
 * Runs commands on the main thread: inline when the caller is already on it, posted to its looper
 * otherwise.
 */
package uk.co.quarator.smpan;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs listener callbacks on the main thread: at once when already there, posted otherwise. */
final class DefaultExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // On the main thread the command finishes before execute returns; from any other thread it
        // runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
