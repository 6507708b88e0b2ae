package app.rx.disposables;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * A disposable container that calls an Action on the
 * first call to dispose().
 */
public final class ActionDisposable extends ReferenceDisposable<Action> {

    private static final long serialVersionUID = -8219729196779211169L;


    /**
     * Constructs an ActionDisposable with the given initial Action instance.
     *
     * @param value the Action instance, not null
     */
    public ActionDisposable(Action value) {
        super(value);
    }

    @Override
    public void release(@NonNull Action value) {
        // Checked exceptions from the Action are rethrown unchecked so dispose() keeps its
        // signature; the reference is cleared before release, so a failing Action is not run
        // again.
        try {
            value.run();
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
