/*
 * Holds a Future as a Disposable; dispose clears the reference and cancels it once, interrupting
 * its thread only if mayInterruptOnCancel is set.
 */
package app.rx.disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    private static final long serialVersionUID = 6545242830671168775L;

    public final boolean mayInterruptOnCancel;

    public FutureDisposable(Future<?> future, boolean mayInterruptOnCancel) {
        super(future);
        this.mayInterruptOnCancel = mayInterruptOnCancel;
    }

    @Override
    public void dispose() {
        Future<?> f = getAndSet(null);
        if (f != null) {
            f.cancel(mayInterruptOnCancel);
        }
    }

    @Override
    public boolean isDisposed() {
        Future<?> f = get();
        // Reports disposed once the future completes by itself too, not only after dispose, and at
        // once if a null future was given.
        return f == null || f.isDone();
    }
}
