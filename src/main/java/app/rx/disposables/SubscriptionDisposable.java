package app.rx.disposables;

import io.reactivex.annotations.NonNull;

import org.reactivestreams.Subscription;

/**
 * A disposable container that cancels an Subscription on the
 * first call to dispose().
 */
public final class SubscriptionDisposable extends ReferenceDisposable<Subscription> {

    private static final long serialVersionUID = -707001650852963139L;
    /**
     * Constructs a SubscriptionDisposable with the given initial Subscription instance.
     *
     * @param value the Subscription instance, not null
     */
    public SubscriptionDisposable(Subscription value) {
        super(value);
    }

    @Override
    public void release(@NonNull Subscription value) {
        // Runs at most once because the base class clears the reference before calling release;
        // later dispose() calls do nothing.
        value.cancel();
    }
}
