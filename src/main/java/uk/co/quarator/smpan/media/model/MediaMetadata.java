/*
 * Immutable bundle of details about the item being played. It is built per play request and
 * replaced wholesale when titles change through updatedWith. No constructor checks for null, and
 * the shorter constructor itself passes a null media set. equals and hashCode compare the content
 * fields but leave out the theme and the stats labels, so two metadata that differ only in those
 * are equal.
 */
package uk.co.quarator.smpan.media.model;

import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;

/**
 * What the player knows about the item it plays, announced on the event bus whenever it changes.
 */
public final class MediaMetadata {
    /**
     * ONDEMAND is the type the shorter constructor always uses.
     */
    public enum MediaType { ONDEMAND, SIMULCAST }

    public enum MediaAvType { AUDIO, VIDEO }

    private final MediaContentEpisodeTitle title;
    private final MediaContentEpisodeSubTitle subtitle;
    private final MediaContentDescription description;
    /**
     * Identifier equality inside equals compares only the identifiers' names.
     */
    private final MediaContentIdentifier mediaContentIdentified;
    private final MediaContentEpisodePid episodePid;
    private final MediaContentHoldingImage holdingImage;
    private final MediaType mediaType;
    /**
     * Carried for the UI but excluded from equals and hashCode.
     */
    private final SMPTheme smpTheme;
    private final PlaybackMode playbackMode;
    private final MediaAvType mediaAvType;
    /**
     * Also excluded from equals and hashCode.
     */
    private final AppGeneratedAVStatsLabels avStatsLabels;
    /**
     * Null whenever the shorter constructor built the metadata.
     */
    private final MediaContentMediaSet mediaSet;

    public MediaMetadata(MediaContentEpisodeTitle title, MediaContentEpisodeSubTitle subtitle, MediaContentDescription description,
                         MediaContentIdentifier mediaContentIdentified, MediaContentEpisodePid episodePid,
                         MediaContentHoldingImage holdingImage, MediaType mediaType, SMPTheme smpTheme, PlaybackMode playbackMode,
                         MediaAvType mediaAvType, AppGeneratedAVStatsLabels avStatsLabels, MediaContentMediaSet mediaSet) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.mediaContentIdentified = mediaContentIdentified;
        this.episodePid = episodePid;
        this.holdingImage = holdingImage;
        this.mediaType = mediaType;
        this.smpTheme = smpTheme;
        this.playbackMode = playbackMode;
        this.mediaAvType = mediaAvType;
        this.avStatsLabels = avStatsLabels;
        this.mediaSet = mediaSet;
    }

    /** Metadata of an on-demand item without a media set. */
    public MediaMetadata(MediaContentEpisodeTitle title, MediaContentEpisodeSubTitle subtitle, MediaContentDescription description,
                         MediaContentIdentifier mediaContentIdentified, MediaContentEpisodePid episodePid,
                         MediaContentHoldingImage holdingImage, SMPTheme smpTheme, PlaybackMode playbackMode,
                         MediaAvType mediaAvType, AppGeneratedAVStatsLabels avStatsLabels) {
        // Fixes the media type to ONDEMAND and the media set to null.
        this(title, subtitle, description, mediaContentIdentified, episodePid, holdingImage, MediaType.ONDEMAND, smpTheme,
                playbackMode, mediaAvType, avStatsLabels, null);
    }

    /** A copy with the title and subtitle of the update where it gives them. */
    public MediaMetadata updatedWith(MediaMetadataUpdate update) {
        // A null part of the update keeps the current value, every other field is carried over,
        // and this object stays unchanged. Example: an update with a new title and a null subtitle
        // yields the new title with the old subtitle.
        return new MediaMetadata(update.getTitle() != null ? update.getTitle() : title,
                update.getSubtitle() != null ? update.getSubtitle() : subtitle, description, mediaContentIdentified,
                episodePid, holdingImage, mediaType, smpTheme, playbackMode, mediaAvType, avStatsLabels, mediaSet);
    }

    /**
     * A title with empty text counts as no title, exactly like a null one.
     */
    public boolean hasTitle() { return title != null && !title.toString().isEmpty(); }

    /**
     * The same rule as for the title: null or empty text means no subtitle.
     */
    public boolean hasSubtitle() { return subtitle != null && !subtitle.toString().isEmpty(); }

    public MediaContentEpisodeTitle getTitle() { return title; }

    public MediaContentEpisodeSubTitle getSubtitle() { return subtitle; }

    public MediaContentDescription getDescription() { return description; }

    public MediaContentIdentifier getMediaContentIdentified() { return mediaContentIdentified; }

    public MediaContentEpisodePid getEpisodePid() { return episodePid; }

    public MediaContentHoldingImage getMediaContentHoldingImage() { return holdingImage; }

    public MediaType getMediaType() { return mediaType; }

    public SMPTheme getSmpTheme() { return smpTheme; }

    public PlaybackMode getPlaybackMode() { return playbackMode; }

    public MediaAvType getMediaAvType() { return mediaAvType; }

    public AppGeneratedAVStatsLabels getAvStatsLabels() { return avStatsLabels; }

    public MediaContentMediaSet getMediaSet() { return mediaSet; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaMetadata)) return false;
        MediaMetadata that = (MediaMetadata) o;
        // Objects.equals makes two null fields compare equal; enums are compared by reference,
        // which is exact for enum constants.
        return java.util.Objects.equals(title, that.title) && java.util.Objects.equals(subtitle, that.subtitle)
                && java.util.Objects.equals(description, that.description)
                && java.util.Objects.equals(mediaContentIdentified, that.mediaContentIdentified)
                && java.util.Objects.equals(episodePid, that.episodePid) && java.util.Objects.equals(holdingImage, that.holdingImage)
                && mediaType == that.mediaType && playbackMode == that.playbackMode && mediaAvType == that.mediaAvType
                && java.util.Objects.equals(mediaSet, that.mediaSet);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal metadata always hash alike.
        return java.util.Objects.hash(title, subtitle, description, mediaContentIdentified, episodePid, holdingImage, mediaType,
                playbackMode, mediaAvType, mediaSet);
    }
}
