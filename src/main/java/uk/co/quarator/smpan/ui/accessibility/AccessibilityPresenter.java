/*
 * Connects player and UI events to accessibility behaviour. At construction it applies the current
 * accessibility state to the chrome's autohide and subscribes to later changes. Each loading event
 * queries the state with a fresh LoadingAnnouncer, which announces "Loading" only when
 * accessibility is on. Releasing a scrub works the same way for the last scrubbed position.
 * attached and detached add and remove the loading and autohide listeners.
 */
package uk.co.quarator.smpan.ui.accessibility;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.accessibility.AnnouncementMessage;
import uk.co.quarator.smpan.accessibility.SeekAnnouncementMessage;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.playercontroller.media.MediaEndTime;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.MediaStartTime;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.systemui.SMPChrome;
import uk.co.quarator.smpan.ui.transportcontrols.TransportControlsScene;

@SMPUnpublished
@SMPKeep
public class AccessibilityPresenter implements AttachmentDetachmentListener {
    private final SMPCommandable smp;
    private final SMPObservable.PlayerState.Loading loading;
    private final SMPObservable smpObservable;
    private Accessibility.AccessibilityListener autohideAccessibilityListener;
    private Accessibility accessibility;

    public AccessibilityPresenter(
            SMPCommandable smp,
            SMPObservable smpObservable,
            final Accessibility accessibility,
            SMPChrome smpChrome,
            final AccessibilityHelper accessibilityHelper,
            TransportControlsScene transportControlsScene) {
        this.smpObservable = smpObservable;
        this.autohideAccessibilityListener = new AutohideAccessibilityListener(smpChrome);
        this.accessibility = accessibility;
        // Queried before subscribing, so autohide matches the state from construction onwards and
        // not only after a change.
        accessibility.isAccessibilityOn(autohideAccessibilityListener);
        accessibility.addListener(autohideAccessibilityListener);


        loading = new SMPObservable.PlayerState.Loading() {
            @Override
            public void loading() {
                // A new announcer per loading event. When accessibility is off, its
                // accessibilityTurnedOff does nothing, so nothing is spoken.
                accessibility.isAccessibilityOn(new LoadingAnnouncer(accessibilityHelper));
            }

            @Override
            public void leavingLoading() {
                // do nothing
            }
        };

        this.smp = smp;

        // Registered here as well as in attached, so loading events are heard before the first
        // attach.
        smpObservable.addLoadingListener(loading);

        // The scrub listener is not kept in a field, so detached does not remove it.
        transportControlsScene.addScrubEventListener(new ScrubListener(accessibility, accessibilityHelper));
    }

    @Override
    public void attached() {
        smpObservable.addLoadingListener(loading);
        accessibility.addListener(autohideAccessibilityListener);
    }

    @Override
    public void detached() {
        smpObservable.removeLoadingListener(loading);
        accessibility.removeListener(autohideAccessibilityListener);
    }



    /**
     * Fixed announcement text used by LoadingAnnouncer.
     */
    public static class LoadingMessage implements AnnouncementMessage {

        @Override
        public String getMessage() {
            return "Loading";
        }

    }

    public static class LoadingAnnouncer implements Accessibility.AccessibilityListener {
        public final AccessibilityHelper helper;

        public LoadingAnnouncer(AccessibilityHelper helper) {
            this.helper = helper;
        }

        @Override
        public void accessibilityTurnedOn() {
            helper.announceMessage(new LoadingMessage());
        }

        @Override
        public void accessibilityTurnedOff() {
            // do nothing
        }
    }

    public static class ScrubListener implements TransportControlsScene.ScrubEventListener {

        public Accessibility accessibility;
        public final AccessibilityHelper helper;
        /**
         * The last values from scrubTo, read when onRelease triggers the announcement. Both stay 0
         * until the first scrubTo.
         */
        public long position;
        public long endTime;

        public ScrubListener(Accessibility accessibility, AccessibilityHelper helper) {
            this.accessibility = accessibility;
            this.helper = helper;
        }

        @Override
        public void jumpBackward() {

        }

        @Override
        public void jumpForward() {

        }

        @Override
        public void onDragTo(long position) {

        }

        @Override
        public void onTouch(long duration) {

        }

        @Override
        public void onRelease() {
            // SeekAnnouncer is an inner class, so it reads position and endTime when its callback
            // runs, not when it is created.
            accessibility.isAccessibilityOn(new SeekAnnouncer());
        }

        @Override
        public void scrubTo(long position, long duration) {
            this.position = position;
            this.endTime = duration;
        }

        public class SeekAnnouncer implements Accessibility.AccessibilityListener {
            @Override
            public void accessibilityTurnedOn() {
                // The start is fixed at 0 ms. For example, scrubTo(30000, 120000) followed by a
                // release builds progress from 0 through 30000 to 120000 ms.
                MediaProgress mediaProgress = new MediaProgress(
                        MediaStartTime.fromMilliseconds(0L),
                        MediaPosition.fromMilliseconds(position),
                        MediaEndTime.fromMilliseconds(endTime),
                        false);
                helper.announceMessage(new SeekAnnouncementMessage(mediaProgress));
            }

            @Override
            public void accessibilityTurnedOff() {

            }
        }
    }

    /**
     * Autohide is disabled while accessibility is on and re-enabled when it turns off.
     */
    public static class AutohideAccessibilityListener implements Accessibility.AccessibilityListener {
        public final SMPChrome chrome;

        public AutohideAccessibilityListener(final SMPChrome chrome) {
            this.chrome = chrome;
        }

        @Override
        public void accessibilityTurnedOn() {
            chrome.disableAutohide();
        }

        @Override
        public void accessibilityTurnedOff() {
            chrome.enableAutohide();
        }
    }
}
