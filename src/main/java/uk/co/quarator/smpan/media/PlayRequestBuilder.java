/*
 * Holds the request's fields, lets with() overloads replace the optional ones, and hands every
 * field to the PlayRequest constructor in build(). Defaults are created per builder, so builders
 * share no state.
 */
package uk.co.quarator.smpan.media;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryNameUnknown;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersionUnknown;
import uk.co.quarator.smpan.avmonitoring.PlayRequestMetadatum;
import uk.co.quarator.smpan.media.model.MediaContentDescription;
import uk.co.quarator.smpan.media.model.MediaContentEpisodePid;
import uk.co.quarator.smpan.media.model.MediaContentEpisodeSubTitle;
import uk.co.quarator.smpan.media.model.MediaContentEpisodeTitle;
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaContentMediaSet;
import uk.co.quarator.smpan.media.model.MediaDuration;
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider;
import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;

/**
 * Collects the parts of a play request. Only the identifier, media types and statistics provider
 * are required; every other part has a neutral default until with() sets it.
 */
public final class PlayRequestBuilder {
    /**
     * The four required parts come from the package-private constructor and are not checked for
     * null.
     */
    private final MediaContentIdentifier identifier;
    private final MediaMetadata.MediaType mediaType;
    private final MediaMetadata.MediaAvType mediaAvType;
    private final AVStatisticsProvider avStatisticsProvider;
    /**
     * No with() overload sets this or any other final field, so every request gets a null episode
     * pid, an empty description, an unknown position, the branding theme, autoplay off and a null
     * media set.
     */
    private final MediaContentEpisodePid episodePid = null;
    /**
     * Title, subtitle and holding image default to wrappers of empty strings.
     */
    private MediaContentEpisodeTitle title = new MediaContentEpisodeTitle("");
    private MediaContentEpisodeSubTitle subTitle = new MediaContentEpisodeSubTitle("");
    private final MediaContentDescription description = new MediaContentDescription("");
    private MediaContentHoldingImage holdingImage = new MediaContentHoldingImage("");
    private final MediaPosition position = MediaPosition.UNKNOWN;
    private MediaDuration duration = MediaDuration.UNKNOWN;
    /**
     * Without a with() call, the guidance message is its NULL instance and playback fits the video
     * to the centre.
     */
    private MediaGuidanceMessage guidanceMessage = MediaGuidanceMessage.NULL;
    private PlaybackMode playbackMode = PlaybackMode.PLAYBACK_MODE_CENTER_FIT;
    private final SMPTheme smpTheme = new SMPTheme(R.style.smp_branding);
    private final boolean autoplay = false;
    /**
     * Each builder starts with its own empty label set and with name and version objects marked
     * unknown.
     */
    private AppGeneratedAVStatsLabels avStatsLabels = AppGeneratedAVStatsLabels.createEmptyAppGeneratedAVStatsLabels();
    private DecoderLibraryName decoderLibraryName = new DecoderLibraryNameUnknown();
    private DecoderLibraryVersion decoderLibraryVersion = new DecoderLibraryVersionUnknown();
    private List<PlayRequestMetadatum> metadata = new ArrayList<>();
    private final MediaContentMediaSet mediaSet = null;

    /**
     * Package-private, so builders are made only from within this package.
     */
    PlayRequestBuilder(MediaContentIdentifier identifier, MediaMetadata.MediaType mediaType, MediaMetadata.MediaAvType mediaAvType,
                       AVStatisticsProvider avStatisticsProvider) {
        this.identifier = identifier;
        this.mediaType = mediaType;
        this.mediaAvType = mediaAvType;
        this.avStatisticsProvider = avStatisticsProvider;
    }

    /**
     * Each with() replaces the earlier value of the same type and returns this for chaining; Java
     * picks the overload from the argument's static type.
     */
    public PlayRequestBuilder with(MediaContentEpisodeTitle title) { this.title = title; return this; }

    public PlayRequestBuilder with(MediaContentEpisodeSubTitle subTitle) { this.subTitle = subTitle; return this; }

    public PlayRequestBuilder with(MediaContentHoldingImage holdingImage) { this.holdingImage = holdingImage; return this; }

    public PlayRequestBuilder with(MediaDuration duration) { this.duration = duration; return this; }

    public PlayRequestBuilder with(MediaGuidanceMessage guidanceMessage) { this.guidanceMessage = guidanceMessage; return this; }

    public PlayRequestBuilder with(PlaybackMode playbackMode) { this.playbackMode = playbackMode; return this; }

    public PlayRequestBuilder with(AppGeneratedAVStatsLabels avStatsLabels) { this.avStatsLabels = avStatsLabels; return this; }

    public PlayRequestBuilder with(DecoderLibraryName decoderLibraryName) { this.decoderLibraryName = decoderLibraryName; return this; }

    public PlayRequestBuilder with(DecoderLibraryVersion decoderLibraryVersion) { this.decoderLibraryVersion = decoderLibraryVersion; return this; }

    /**
     * Copies the caller's list, so later changes the caller makes to it do not reach this builder;
     * a null list throws.
     */
    public PlayRequestBuilder with(List<PlayRequestMetadatum> metadata) { this.metadata = new ArrayList<>(metadata); return this; }

    /**
     * May be called repeatedly; each call builds a new request from the current values, passed in
     * the order PlayRequest's constructor expects.
     */
    public PlayRequest build() {
        return new PlayRequest(identifier, episodePid, title, subTitle, description, holdingImage, position, duration,
                guidanceMessage, mediaType, playbackMode, smpTheme, mediaAvType, autoplay, avStatsLabels, avStatisticsProvider,
                decoderLibraryName, decoderLibraryVersion, metadata, mediaSet);
    }
}
