/*
 * Builds the embedded placeholder for a play request once a host container is given. It wraps the
 * container's context in the request's theme, adds an AndroidEmbeddedPlayoutWindow that fills the
 * container, and creates a PlayoutWindowPresenter to drive that view. The presenter's listener
 * registration follows the container's attachment to a window through AttachStateListener. An
 * immediate check covers a container that is already attached.
 */
package uk.co.quarator.smpan.ui.placeholder;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.SMPUserInterface;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow;

@SMPUnpublished
public class EmbeddedPlayoutWindowComposer implements EmbeddedPlayoutWindow {

    public final ArtworkFetcher fetcher;
    public final SMPTheme theme;
    public final EmbeddedWindowPresentation presentation;
    public SMPCommandable commandable;
    public SMPObservable observable;
    public SMPUserInterface userInterface;
    public PlayRequest request;
    public AndroidUINavigationController navigationController;
    /**
     * This is needed because an attach-state listener only reports changes made after it is added,
     * so a container already on screen would otherwise never trigger attached.
     */
    public final void notifyIfAttached(ViewGroup playoutContainer, PlayoutWindowPresenter presenter) {
        // A key dispatcher state is only available once the container is attached to a window.
        if (playoutContainer.getKeyDispatcherState() != null) {
            presenter.attached();
        }
    }
    /**
     * Passes container attach and detach on to the presenter, which registers its listeners on
     * attach and unregisters them on detach.
     */
    public static class AttachStateListener implements View.OnAttachStateChangeListener {

        public final PlayoutWindowPresenter presenter;

        public AttachStateListener(PlayoutWindowPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            presenter.attached();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            presenter.detached();
        }
    }
    public EmbeddedPlayoutWindowComposer(
            SMPCommandable commandable,
            SMPObservable observable,
            SMPUserInterface userInterface,
            PlayRequest request,
            ArtworkFetcher fetcher,
            AndroidUINavigationController navigationController) {
        // When no presentation is given, the embedded one is used.
        this(commandable, observable, userInterface, request, fetcher, navigationController, EmbeddedWindowPresentation.EMBEDDED);
    }

    public EmbeddedPlayoutWindowComposer(
            SMPCommandable commandable,
            SMPObservable observable,
            SMPUserInterface userInterface,
            PlayRequest request,
            ArtworkFetcher fetcher,
            AndroidUINavigationController navigationController,
            EmbeddedWindowPresentation presentation) {
        this.commandable = commandable;
        this.observable = observable;
        this.userInterface = userInterface;
        this.request = request;
        this.fetcher = fetcher;
        this.navigationController = navigationController;
        // The theme is read here during construction, so request must be non-null.
        theme = request.getSmpTheme();
        this.presentation = presentation;
    }

    @Override
    public void attachToViewGroup(ViewGroup playoutContainer) {
        // Wrapping the context in the theme's style makes the inflated placeholder views use that
        // theme.
        Context presentationContext = new ContextThemeWrapper(playoutContainer.getContext(), this.theme.styleId());
        AndroidEmbeddedPlayoutWindow view = new AndroidEmbeddedPlayoutWindow(presentationContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playoutContainer.addView(view);

        // The presenter constructor configures the new view at once and starts fetching its
        // holding image.
        PlayoutWindowPresenter presenter = new PlayoutWindowPresenter(commandable, observable, userInterface, view, request, fetcher, navigationController, presentation);
        // The listener is added before the attached check and is not fired for past events, so a
        // container that is already attached gets its attached call only from notifyIfAttached.
        playoutContainer.addOnAttachStateChangeListener(new AttachStateListener(presenter));
        notifyIfAttached(playoutContainer, presenter);
    }


}
