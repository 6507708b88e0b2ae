package app.rx.disposables;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable container that manages an resource reference
 *
 * @param <T> the contained value type
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;
    /**
     * Constructs a ReferenceDisposable with the given value.
     *
     * @param value the object to hold, not null
     * @throws NullPointerException if {@code value} is null
     */
    public ReferenceDisposable(T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    /**
     * Called at most once, with the non-null value held at construction.
     */
    public abstract void release(@NonNull T value);

    @Override
    public final void dispose() {
        // The plain get() skips the atomic write once disposed; getAndSet then hands the old value
        // to only one concurrent caller, so release runs at most once.
        if (get() != null) {
            T old = getAndSet(null);
            if (old != null) {
                release(old);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
