/*
 * Remembers the current decoder, video surface and subtitles holder, and joins them in whichever
 * order they arrive: attaching one side applies the other if it is present. Detaching a surface or
 * holder compares by identity, so a late detach of an old one leaves a newer one in place.
 * Detaching the player unbinds both from it but keeps them for the next decoder.
 */
package uk.co.quarator.smpan;

import android.view.Surface;

import uk.co.quarator.smpan.playercontroller.CanManageSurfaces;
import uk.co.quarator.smpan.ui.subtitle.SubtitlesHolder;

/**
 * Joins the current decoder with the current video surface and subtitles holder, whichever comes
 * first.
 */
final class PlayerSurfaceManager implements CanManageSurfaces, CanManagePlayer {
    private Decoder decoder;
    private Surface surface;
    private SubtitlesHolder subtitlesHolder;

    @Override
    public void attachPlayer(Decoder player) {
        decoder = player;
        // A null player only clears the decoder.
        if (decoder == null) return;
        if (surface != null) decoder.attachSurface(surface);
        if (subtitlesHolder != null) decoder.attachSubtitlesToHolder(subtitlesHolder);
    }

    @Override
    public void detachPlayer() {
        if (decoder != null) {
            decoder.detachSurface();
            decoder.detachSubtitlesFromHolder();
        }
        // The remembered surface and holder are kept, so the next attachPlayer binds them at once.
        decoder = null;
    }

    @Override
    public void attachSurface(Surface surface) {
        // The latest surface replaces any earlier one, and the current decoder gets it straight
        // away.
        this.surface = surface;
        if (decoder != null) decoder.attachSurface(surface);
    }

    @Override
    public void detachSurface(Surface surface) {
        // Compared by identity: if surface A was replaced by B, a late detach of A is ignored and
        // B stays attached.
        if (this.surface != surface) return;
        if (decoder != null) decoder.detachSurface();
        this.surface = null;
    }

    @Override
    public void attachSubtitlesToHolder(SubtitlesHolder subtitlesHolder) {
        this.subtitlesHolder = subtitlesHolder;
        if (decoder != null) decoder.attachSubtitlesToHolder(subtitlesHolder);
    }

    @Override
    public void detachSubtitlesFromHolder(SubtitlesHolder subtitlesHolder) {
        // The same identity rule as for surfaces, so only the holder currently held is detached.
        if (this.subtitlesHolder != subtitlesHolder) return;
        if (decoder != null) decoder.detachSubtitlesFromHolder();
        this.subtitlesHolder = null;
    }
}
