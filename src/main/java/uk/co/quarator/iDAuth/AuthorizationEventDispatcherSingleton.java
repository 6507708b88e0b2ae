/*
 * One dispatcher per process, created when the class loads. Its executor posts each action to the
 * main looper through a new Handler.
 */
package uk.co.quarator.iDAuth;

import android.os.Handler;
import android.os.Looper;

/**
 * The process-wide dispatcher. Events are posted to the main thread.
 */
public final class AuthorizationEventDispatcherSingleton {
    /**
     * Public, so it can be read directly as well as through getInstance; both give the same
     * object.
     */
    public static final AuthorizationEventDispatcher instance =
            new AuthorizationEventDispatcher(action -> new Handler(Looper.getMainLooper()).post(action));

    public static AuthorizationEventDispatcher getInstance() {
        return instance;
    }
}
