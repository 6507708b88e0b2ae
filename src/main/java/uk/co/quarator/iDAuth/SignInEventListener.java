package uk.co.quarator.iDAuth;

/**
 * A listener the dispatcher keeps in signInListeners; nothing in this build registers one.
 */
public interface SignInEventListener {
}
