/*
 * Hosts the playout window as an inflated Android view. After inflation it finds its child views
 * by id and exposes them through the scene accessors; some accessors hand back the same view for
 * two roles. Touches fan out to registered listeners in three ways: every down and up on the
 * window reaches the interaction listeners, a touch on the inset calls the show-panel listeners
 * unless interaction is prevented, and a touch on the hide button calls the hide-panel listeners.
 * Attach and detach changes are relayed to attachment listeners, and screen locking is controlled
 * through the view's keep-screen-on flag.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.accessibility.AccessibilityNodeInfoInitializer;
import uk.co.quarator.smpan.accessibility.AnnouncementMessage;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.ButtonEvent;
import uk.co.quarator.smpan.ui.subtitle.SubtitleControlsScene;
import uk.co.quarator.smpan.ui.subtitle.SubtitlesHolder;
import uk.co.quarator.smpan.ui.subtitle.SubtitlesSpacerScene;
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable;
import uk.co.quarator.smpan.ui.systemui.SMPChromeScene;
import uk.co.quarator.smpan.ui.topbar.TopBar;
import uk.co.quarator.smpan.ui.topbar.TopBarScene;
import uk.co.quarator.smpan.ui.transportcontrols.AccessibilityViewModel;
import uk.co.quarator.smpan.ui.transportcontrols.TransportControls;
import uk.co.quarator.smpan.ui.transportcontrols.TransportControlsScene;

@SMPUnpublished
@SMPKeep
public final class AndroidPlayoutWindow extends FrameLayout implements LegacyPlayoutWindowInterface, View.OnAttachStateChangeListener {

    /**
     * 16 divided by 9 as a float, about 1.778.
     */
    public static final float ASPECT_RATIO_16_9 = (16f/9f);
    private VideoSurface videoSurface;
    private TransportControls transportControls;
    private TopBar topBar;
    private AndroidSMPChromeScene androidSMPChromeScene;
    private ErrorMessage errorMessage;
    private View bufferingSpinner;
    private ScalableAspectRatioFrameLayout videoFrame;
    /**
     * Set by preventInteraction and cleared by allowInteraction. It only blocks the inset's
     * show-panel listeners; the hide button and the interaction listeners ignore it.
     */
    private boolean preventInteraction;
    private View hideTransportPanelButton;
    /**
     * These are plain lists, so a listener registered twice is called twice on each event.
     */
    private List<ButtonEvent> hideTransportPanelListeners = new ArrayList<ButtonEvent>();
    private List<ButtonEvent> showTransportPanelListeners = new ArrayList<ButtonEvent>();
    private List<PlayoutWindowScene.InteractionListener> interactionListeners = new ArrayList<PlayoutWindowScene.InteractionListener>();
    private View playoutWindowInset;
    private Collection<AttachmentDetachmentListener> attachDetachListeners = new ArrayList<AttachmentDetachmentListener>();
    /**
     * Starts false, so the first attachment after creation notifies no one. Only a re-attach that
     * follows a detach is reported.
     */
    private boolean wasDetached = false;
    private AccessibilityViewModel accessibilityViewModel;
    private SubtitlesSpacerScene subtitlesSpacer;
    private SubtitlesHolder subtitlesParent;

    public AndroidPlayoutWindow(Context context) {
        super(context);
    }

    public AndroidPlayoutWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndroidPlayoutWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void addHideOverlayListener(ButtonEvent buttonEvent) {
        hideTransportPanelListeners.add(buttonEvent);
    }

    @Override
    public final void addInteractionListener(PlayoutWindowScene.InteractionListener interactionListener) {
        interactionListeners.add(interactionListener);
    }

    @Override
    public final void addShowOverlayListener(ButtonEvent buttonEvent) {
        showTransportPanelListeners.add(buttonEvent);
    }

    @Override
    public void addUIListener(SMPChromeObservable.ChromeEventListener chromeListener) {
        // Needs onFinishInflate to have run first, because the chrome scene field is only assigned
        // there.
        androidSMPChromeScene.addUIListener(chromeListener);
    }

    @Override
    public void addWindowAttachmentStateListeners(AttachmentDetachmentListener attachmentStateListener) {
        attachDetachListeners.add(attachmentStateListener);
    }

    @Override
    public void allowInteraction() {
        preventInteraction = false;
    }

    @Override
    public void announceMessage(AnnouncementMessage message) {
        // Builds an announcement event that carries the message text and lets
        // onInitializeAccessibilityEvent fill in the rest from this view. The parent is then asked
        // to send it. With no parent, for example while the view is detached, the announcement is
        // dropped.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(message.getMessage());
        event.setEnabled(true);
        event.setClassName(AndroidPlayoutWindow.class.getName());
        event.setPackageName(getContext().getPackageName());
        onInitializeAccessibilityEvent(event);
        ViewParent parent = this.getParent();
        if (parent != null) {
            parent.requestSendAccessibilityEvent(this, event);
        }
    }

    @Override
    public ViewGroup avcontrols() {
        // The layer accessors call findViewById on every call instead of caching the result, so
        // they return null if the id is missing from the inflated layout.
        return (ViewGroup) findViewById(R.id.smp_avcontrols_icontray);
    }

    @Override
    public ViewGroup bottom() {
        return (ViewGroup) findViewById(R.id.smp_plugin_bottom_layer);
    }

    @Override
    public void disableAutomaticScreenLock() {
        // Turning keep-screen-on on is how automatic locking is disabled here.
        // enableAutomaticScreenLock clears the same flag.
        setKeepScreenOn(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Interaction listeners hear of each touch before normal dispatch. The event is always
        // passed on, so observing it never consumes it. interactionHandler is only created in
        // onFinishInflate, so this depends on inflation having finished.
        interactionHandler.dispatchInteraction(event);
        return super.dispatchTouchEvent(event);
    }

    private InteractionHandler interactionHandler;

    @Override
    public void enableAutomaticScreenLock() {
        setKeepScreenOn(false);
    }

    @Override
    public ErrorMessageScene errorMessageScene() {
        return errorMessage;
    }

    @Override
    public final void hideLoading() {
        // GONE also removes the spinner from layout, not just from sight. showLoading sets it back
        // to VISIBLE.
        bufferingSpinner.setVisibility(GONE);
    }

    @Override
    public HoldingImageScene holdingImageScene() {
        // The error view doubles as the holding image scene, so this accessor and
        // errorMessageScene return the same object.
        return errorMessage;
    }

    @Override
    public ViewGroup middle() {
        return (ViewGroup) findViewById(R.id.smp_plugin_middle_layer);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Registers this view as its own attach-state listener so that the attach and detach
        // callbacks below run.
        addOnAttachStateChangeListener(this);
        interactionHandler = new InteractionHandler();
        videoSurface = (VideoSurface) findViewById(R.id.smp_playback_surface_view);
        hideTransportPanelButton = findViewById(R.id.smp_hide_transport_panel_button);
        androidSMPChromeScene = (AndroidSMPChromeScene) findViewById(R.id.smp_playout_overlay);
        transportControls = (TransportControls) findViewById(R.id.smp_transport_controls);
        topBar = (TopBar) findViewById(R.id.smp_top_bar);
        errorMessage = (ErrorMessage) findViewById(R.id.smp_error_layout);
        bufferingSpinner = findViewById(R.id.smp_buffering_spinner);
        videoFrame = (ScalableAspectRatioFrameLayout) findViewById(R.id.smp_video_frame);
        subtitlesParent = (SubtitlesHolder) findViewById(R.id.smp_subtitles_view);
        subtitlesSpacer = (SubtitlesSpacerScene) findViewById(R.id.smp_subtitles_spacer);

        playoutWindowInset = findViewById(R.id.smp_playout_window_inset);
        // Returns true whether or not interaction is prevented, so the inset consumes touches even
        // when the show listeners are skipped. onTouch receives every event of a gesture (down,
        // move and up), so the listeners can be called several times for one tap.
        playoutWindowInset.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(!preventInteraction)
                {
                    for (ButtonEvent listener : showTransportPanelListeners) {
                        listener.clicked();
                    }
                }
                return true;
            }
        });

        // Unlike the inset, this handler ignores preventInteraction. It also calls the listeners
        // on every event of a gesture and consumes them.
        hideTransportPanelButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                for (ButtonEvent listener : hideTransportPanelListeners) {
                    listener.clicked();
                }
                return true;
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Only a re-attachment is reported. wasDetached is cleared so the same attach is not
        // reported twice.
        if(wasDetached) {
            for(AttachmentDetachmentListener attachmentStateListener : attachDetachListeners) {
                attachmentStateListener.attached();
            }
            wasDetached = false;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Every detach is reported, and wasDetached is set so that the next attach notifies the
        // listeners as well.
        for(AttachmentDetachmentListener attachmentStateListener : attachDetachListeners) {
            attachmentStateListener.detached();
        }
        wasDetached = true;
    }

    @Override
    public void preventInteraction() {
        preventInteraction = true;
    }

    /**
     * Maps ACTION_DOWN to interactionStarted and ACTION_UP to interactionStopped. Moves, cancels
     * and extra-pointer events reach no listener, so ACTION_CANCEL sends nothing.
     */
    private class InteractionHandler {
        public void dispatchInteraction(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                for (PlayoutWindowScene.InteractionListener listener : interactionListeners) {
                    listener.interactionStarted();
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (PlayoutWindowScene.InteractionListener listener : interactionListeners) {
                    listener.interactionStopped();
                }
            }
        }
    }

    /**
     * Installs a delegate on the chrome scene that lets the initializer add to the node info after
     * the default fill. accessibilityViewModel is read each time a node is built, so a model set
     * later is still used. The same initializer also goes to the transport controls. Both views
     * are only found in onFinishInflate, so this must be called after inflation.
     */
    public void setAccessibilityNodeInfoInitializer(final AccessibilityNodeInfoInitializer initializer) {
        ViewCompat.setAccessibilityDelegate(androidSMPChromeScene, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                initializer.initializeNodeInfo(info, accessibilityViewModel);
            }
        });

        transportControls.setAccessibilityNodeInfoInitializer(initializer);
    }

    @Override
    public void setAccessibilityViewModel(AccessibilityViewModel accessibilityViewModel) {
        // Only stored here. The chrome scene's accessibility delegate reads it whenever node info
        // is built.
        this.accessibilityViewModel = accessibilityViewModel;
    }

    @Override
    public void setAspectRatio(float aspectRatio) {
        // Looks up the video frame again before each change instead of relying on the field set at
        // inflation.
        videoFrame = (ScalableAspectRatioFrameLayout) findViewById(R.id.smp_video_frame);
        videoFrame.setAspectRatio(aspectRatio);
    }

    @Override
    public void setScaleType(PlaybackMode playbackMode) {
        videoFrame = (ScalableAspectRatioFrameLayout) findViewById(R.id.smp_video_frame);
        videoFrame.setScaleType(playbackMode);
    }

    @Override
    public final void setSurfaceStateListener(PlayoutWindowScene.SurfaceStateListener surfaceStateListener) {
        videoSurface.addSurfaceStateListener(surfaceStateListener);
    }

    @Override
    public final void showLoading() {
        bufferingSpinner.setVisibility(VISIBLE);
    }

    @Override
    public SMPChromeScene smpChromeScene() {
        return androidSMPChromeScene;
    }

    @Override
    public SubtitlesSpacerScene subtitleSpacerScene() {
        return subtitlesSpacer;
    }

    @Override
    public SubtitleControlsScene subtitlesControlScene() {
        // The transport controls view serves as both the subtitle control scene and the transport
        // controls scene.
        return transportControls;
    }

    @Override
    public SubtitlesHolder subtitlesHolder() {
        return subtitlesParent;
    }

    @Override
    public ViewGroup top() {
        return (ViewGroup) findViewById(R.id.smp_plugin_top_layer);
    }

    @Override
    public ViewGroup topBar() {
        return (ViewGroup) findViewById(R.id.smp_top_bar_icontray);
    }

    @Override
    public TopBarScene topbarScene() {
        return topBar;
    }

    @Override
    public TransportControlsScene transportControlsScene() {
        return transportControls;
    }
}
