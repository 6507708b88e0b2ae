/*
 * Keeps the screen awake while the player is loading or playing, and lets it lock otherwise, by
 * following the observable's loading and playing states. Constructing it enables locking and
 * subscribes at once. Detach unsubscribes both listeners and attach subscribes them again, so
 * state is not tracked while the window is detached.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;

@SMPUnpublished
public final class DisplaySleepManager implements SMPObservable.PlayerState.Playing, AttachmentDetachmentListener, SMPObservable.PlayerState.Loading{
    public final SMPObservable observable;
    public final ScreenLock screenLock;

    public DisplaySleepManager(SMPObservable observable, ScreenLock screenLock) {
        this.observable = observable;
        this.screenLock = screenLock;
        screenLock.enableAutomaticScreenLock();
        observable.addPlayingListener(this);
        observable.addLoadingListener(this);
    }

    @Override
    public void playing() {
        screenLock.disableAutomaticScreenLock();
    }

    /**
     * Whichever state is left turns locking back on. The next state entered, for example playing
     * right after loading, disables it again, so the result depends on the order in which the
     * observable reports the changes.
     */
    @Override
    public void leavingPlaying() {
        screenLock.enableAutomaticScreenLock();
    }

    @Override
    public void attached()
    {
        observable.addPlayingListener(this);
        observable.addLoadingListener(this);
    }

    @Override
    public void detached()
    {
        observable.removePlayingListener(this);
        observable.removeLoadingListener(this);
    }

    @Override
    public void leavingLoading() {
        screenLock.enableAutomaticScreenLock();
    }

    @Override
    public void loading() {
        screenLock.disableAutomaticScreenLock();
    }
}
