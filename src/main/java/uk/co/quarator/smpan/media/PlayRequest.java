/*
 * Carries the data for one playback request: identity, descriptive text and image, start position,
 * duration, guidance, playback mode, theme, autoplay, and the statistics and decoder details.
 * create returns a PlayRequestBuilder seeded with four values; the constructor takes everything at
 * once. Only the identifier, media type, media set and decoder name and version are final; every
 * other field can be reassigned. equals and hashCode use only an identifying and descriptive
 * subset, so two requests can be equal while differing in mode, theme, duration or statistics
 * settings.
 */
package uk.co.quarator.smpan.media;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion;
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

public final class PlayRequest {
    /**
     * The argument named mediaType1 is the AV type and goes to the builder in third position,
     * after the media type.
     */
    @SMPUnpublished
    public static PlayRequestBuilder create(MediaContentIdentifier mediaContentIdentifier,
                                            MediaMetadata.MediaType mediaType,
                                            MediaMetadata.MediaAvType mediaType1,
                                            AVStatisticsProvider avStatisticsProvider) {
        return new PlayRequestBuilder(mediaContentIdentifier, mediaType, mediaType1, avStatisticsProvider);
    }

    /**
     * Final and used by isFor. episodePid, which equals also compares, stays reassignable.
     */
    public final MediaContentIdentifier identifier;
    public MediaContentEpisodePid episodePid;
    public final MediaMetadata.MediaType mediaType;
    public final DecoderLibraryName decoderLibraryName;
    public final DecoderLibraryVersion decoderLibraryVersion;
    public MediaMetadata.MediaAvType mediaAvType;
    public MediaContentEpisodeTitle episodeTitle;
    public final MediaContentMediaSet mediaSet;
    public MediaContentEpisodeSubTitle episodeSubTitle;
    public MediaContentDescription description;
    public MediaContentHoldingImage holdingImage;
    public MediaPosition position;
    public MediaDuration duration;
    public MediaGuidanceMessage guidanceMessage;
    public PlaybackMode playbackMode;
    public boolean autoplay;
    public AppGeneratedAVStatsLabels avStatsLabels;
    public AVStatisticsProvider avStatsProvider;
    /**
     * Holds the caller's list as given. getPlayRequestMetadata hands out copies of it rather than
     * the list itself.
     */
    public List<PlayRequestMetadatum> metadata;
    public SMPTheme smpTheme;

    /**
     * The parameters come in a different order from the fields, so call sites must follow this
     * signature. The media set comes last, and the decoder name and version come just before the
     * metadata list.
     */
    public PlayRequest(MediaContentIdentifier mediaContentIdentifier,
                MediaContentEpisodePid mediaContentEpisodePid,
                MediaContentEpisodeTitle episodeTitle,
                MediaContentEpisodeSubTitle episodeSubTitle,
                MediaContentDescription description,
                MediaContentHoldingImage holdingImage,
                MediaPosition position,
                MediaDuration duration,
                MediaGuidanceMessage guidanceMessage, MediaMetadata.MediaType mediaType, PlaybackMode playbackMode,
                SMPTheme smpTheme, MediaMetadata.MediaAvType mediaAvType, boolean autoplay, AppGeneratedAVStatsLabels avStatsLabels,
                AVStatisticsProvider avStatsProvider, DecoderLibraryName decoderLibraryName,
                DecoderLibraryVersion decoderLibraryVersion, List<PlayRequestMetadatum> metadata, MediaContentMediaSet mediaSet) {
        MediaPosition.fromMilliseconds(0L);
        this.identifier = mediaContentIdentifier;
        this.episodePid = mediaContentEpisodePid;
        this.episodeTitle = episodeTitle;
        this.episodeSubTitle = episodeSubTitle;
        this.description = description;
        this.holdingImage = holdingImage;
        this.position = position;
        this.duration = duration;
        this.guidanceMessage = guidanceMessage;
        this.mediaType = mediaType;
        this.smpTheme = smpTheme;
        this.playbackMode = playbackMode;
        this.mediaAvType = mediaAvType;
        this.autoplay = autoplay;
        this.avStatsLabels = avStatsLabels;
        this.avStatsProvider = avStatsProvider;
        this.decoderLibraryName = decoderLibraryName;
        this.decoderLibraryVersion = decoderLibraryVersion;
        this.metadata = metadata;
        this.mediaSet = mediaSet;
    }

    public final MediaContentIdentifier getMediaContentIdentifier() {
        return identifier;
    }
    
    public final MediaContentEpisodeTitle getEpisodeTitle() {
        return episodeTitle;
    }
    
    public final MediaContentEpisodeSubTitle getMediaContentEpisodeSubTitle() {
        return episodeSubTitle;
    }

    public final MediaContentDescription getMediaContentDescription() {
        return description;
    }

    public final MediaContentHoldingImage getMediaContentHoldingImageURI() {
        return holdingImage;
    }

    public final MediaPosition getMediaPosition() {
        return position;
    }

    public final MediaDuration getMediaDuration() {
        return duration;
    }

    public MediaContentEpisodePid getMediaContentEpisodePid() {
        return episodePid;
    }

    public MediaMetadata.MediaType getMediaType() {
        return mediaType;
    }

    public MediaMetadata.MediaAvType getMediaAvType() {
        return mediaAvType;
    }

    public DecoderLibraryName getDecoderLibraryName() {
        return decoderLibraryName;
    }

    public DecoderLibraryVersion getDecoderLibraryVersion() {
        return decoderLibraryVersion;
    }

    public MediaContentMediaSet getMediaSet() {
        return mediaSet;
    }

    /**
     * Returns a new ArrayList on each call, so callers can add or remove entries without changing
     * this request's list. The metadatum objects inside are shared.
     */
    public List<PlayRequestMetadatum> getPlayRequestMetadata() {
        return new ArrayList<>(metadata);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so the class check accepts only other PlayRequest instances.
        if (o == null || this.getClass() != o.getClass()) return false;
        PlayRequest that = (PlayRequest) o;
        // Each nullable field counts as equal when both sides are null, or when equals on this
        // side's value returns true.
        if (identifier != null ? !identifier.equals(that.identifier) : that.identifier != null) return false;
        if (episodeTitle != null ? !episodeTitle.equals(that.episodeTitle) : that.episodeTitle != null) return false;
        if (episodeSubTitle != null ? !episodeSubTitle.equals(that.episodeSubTitle) : that.episodeSubTitle != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null) return false;
        if (holdingImage != null ? !holdingImage.equals(that.holdingImage) : that.holdingImage != null) return false;
        if (position != null ? !position.equals(that.position) : that.position != null) return false;
        if (guidanceMessage != null ? !guidanceMessage.equals(that.guidanceMessage) : that.guidanceMessage != null)
            return false;
        // autoplay is the only primitive compared. mediaType, mediaAvType, duration, playbackMode,
        // smpTheme, the stats labels and provider, the decoder details, metadata and mediaSet are
        // all left out.
        if (that.autoplay != autoplay) {
            return false;
        }
        return episodePid != null ? episodePid.equals(that.episodePid) : that.episodePid == null;
    }

    @Override
    public int hashCode() {
        // Combines the same nine fields that equals compares, so equal requests hash alike, and a
        // null field adds 0. For example, with every object field null and autoplay true, result
        // stays 0 through each 31 * 0 + 0 step and ends at 31 * 0 + 1 = 1.
        int result = identifier != null ? identifier.hashCode() : 0;
        result = 31 * result + (episodeTitle != null ? episodeTitle.hashCode() : 0);
        result = 31 * result + (episodeSubTitle != null ? episodeSubTitle.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (holdingImage != null ? holdingImage.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (episodePid != null ? episodePid.hashCode() : 0);
        result = 31 * result + (guidanceMessage != null ? guidanceMessage.hashCode() : 0);
        result = 31 * result + (autoplay ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Only identifier and position appear in the text, so requests that differ elsewhere print
        // the same.
        return "mediaContentIdentifier=" + identifier + ", mediaPlayhead=" + position;
    }
    
    public SMPTheme getSmpTheme() {
        return smpTheme;
    }

    /**
     * Compares with the identifier's equals, using this request's identifier as the receiver.
     */
    public boolean isFor(MediaContentIdentifier mediaIdentifier) {
        return identifier.equals(mediaIdentifier);
    }

    /**
     * Checks identity against the MediaGuidanceMessage.NULL constant rather than calling equals,
     * so any other instance counts as a message.
     */
    public boolean hasGuidanceMessage() {
        return guidanceMessage != MediaGuidanceMessage.NULL;
    }

    public MediaGuidanceMessage getMediaGuidanceMessage() {
        return guidanceMessage;
    }

    public PlaybackMode getPlaybackMode() {
        return this.playbackMode;
    }

    public AppGeneratedAVStatsLabels getAVStatsLabels() {
        return avStatsLabels;
    }

    public AVStatisticsProvider getAVStatsProvider() {
        return avStatsProvider;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    /**
     * autoplay takes part in equals and hashCode, so changing it on a request already used as a
     * hash key or set element changes its hash.
     */
    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }
}
