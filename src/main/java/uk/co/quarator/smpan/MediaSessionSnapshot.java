/*
 * Holds one moment of a media session as twelve final fields, set once in the concrete subclass's
 * constructor call and exposed both directly and through getters. The fields cover content
 * identity, AV and media type, progress, bitrate, decoder library, resolved supplier and transfer
 * format, buffering figures and media set. equals compares most of those fields through the
 * null-safe valuesEqual helper, and toString renders them one per line.
 */
package uk.co.quarator.smpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName;
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaContentMediaSet;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier;
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat;
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public abstract class MediaSessionSnapshot {
    public final MediaContentIdentifier vpid;
    public final MediaMetadata.MediaAvType avType;
    public final MediaMetadata.MediaType mediaType;
    public final MediaProgress mediaProgress;
    public final MediaBitrate totalBitrate;
    public final DecoderLibraryName decoderLibraryName;
    public final DecoderLibraryVersion decoderLibraryVersion;
    /**
     * This field and bufferDuration are the only ones marked nullable; equals and toString both
     * tolerate null here.
     */
    @Nullable
    public final ResolvedContentSupplier resolvedContentSupplier;
    public final ResolvedTransferFormat resolvedTransferFormat;
    /**
     * Boxed, so it may be null. Neither bufferingEvents nor bufferDuration takes part in equals,
     * so two snapshots that differ only in buffering figures compare equal.
     */
    public final Integer bufferingEvents;
    public final Float bufferDuration;
    public final MediaContentMediaSet mediaSet;

    /**
     * Stores each argument as given, with no checks. The parameter order differs from the field
     * order (totalBitrate comes after resolvedTransferFormat), so positional callers must follow
     * the parameter list, not the field list.
     */
    public MediaSessionSnapshot(MediaContentIdentifier vpid, MediaMetadata.MediaAvType avType, MediaMetadata.MediaType mediaType,
                                MediaProgress mediaProgress, @Nullable ResolvedContentSupplier resolvedContentSupplier,
                                ResolvedTransferFormat resolvedTransferFormat, MediaBitrate totalBitrate,
                                @NonNull DecoderLibraryName decoderLibraryName, @NonNull DecoderLibraryVersion decoderLibraryVersion,
                                Integer bufferingEvents, @Nullable Float bufferDuration, MediaContentMediaSet mediaSet) {
        this.vpid = vpid;
        this.avType = avType;
        this.mediaType = mediaType;
        this.mediaProgress = mediaProgress;
        this.resolvedContentSupplier = resolvedContentSupplier;
        this.resolvedTransferFormat = resolvedTransferFormat;
        this.totalBitrate = totalBitrate;
        this.decoderLibraryName = decoderLibraryName;
        this.decoderLibraryVersion = decoderLibraryVersion;
        this.bufferingEvents = bufferingEvents;
        this.bufferDuration = bufferDuration;
        this.mediaSet = mediaSet;
    }

    /**
     * Returns true when both are the same reference, including both null, and otherwise asks
     * obj.equals. For example, (null, null) gives true and (null, x) gives false, while (x, null)
     * depends on what x.equals(null) returns.
     */
    public final boolean valuesEqual(Object obj, Object other) {
        return (obj == other) || (obj != null && obj.equals(other));
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof rather than a class match, so instances of two different subclasses with
        // matching fields count as equal.
        if (o == null || !(o instanceof MediaSessionSnapshot)) {
            return false;
        }

        MediaSessionSnapshot other = (MediaSessionSnapshot) o;

        // vpid, avType and mediaType are dereferenced directly, so they must be non-null on this
        // instance. The other seven compared fields go through valuesEqual, and the chain stops at
        // the first mismatch.
        return (vpid.equals(other.vpid))
                && valuesEqual(mediaSet, other.mediaSet)
                && avType.equals(other.avType)
                && mediaType.equals(other.mediaType)
                && valuesEqual(mediaProgress, other.mediaProgress)
                && valuesEqual(resolvedContentSupplier, other.resolvedContentSupplier)
                && valuesEqual(resolvedTransferFormat, other.resolvedTransferFormat)
                && valuesEqual(totalBitrate, other.totalBitrate)
                && valuesEqual(decoderLibraryName, other.decoderLibraryName)
                && valuesEqual(decoderLibraryVersion, other.decoderLibraryVersion);
    }

    public MediaContentIdentifier getVpid() {
        return vpid;
    }

    public MediaMetadata.MediaAvType getAvType() {
        return avType;
    }

    public MediaMetadata.MediaType getMediaType() {
        return mediaType;
    }

    public MediaProgress getMediaProgress() {
        return mediaProgress;
    }

    @Nullable
    public ResolvedContentSupplier getResolvedContentSupplier() {
        return resolvedContentSupplier;
    }

    public ResolvedTransferFormat getResolvedTransferFormat() {
        return resolvedTransferFormat;
    }

    public MediaBitrate getTotalBitrate() {
        return totalBitrate;
    }

    public DecoderLibraryName getDecoderLibraryName() {
        return decoderLibraryName;
    }

    public DecoderLibraryVersion getDecoderLibraryVersion() {
        return decoderLibraryVersion;
    }

    public Integer getBufferingEvents() { return bufferingEvents;}

    @Nullable
    public Float getBufferDuration() { return bufferDuration;}

    public MediaContentMediaSet getMediaSet() { return mediaSet; }

    /**
     * Builds a multi-line description with one "name: value" line for each field except mediaSet.
     * StringBuilder prints a null value as the text null.
     */
    @Override
    public String toString() {
        String newLine = "\n";
        StringBuilder description = new StringBuilder();

        // getClass().toString() yields "class " plus the qualified name, with no newline after it,
        // so the vpid entry continues on the same line.
        description.append(this.getClass().toString());
        description.append("vpid: ").append(getVpid()).append(newLine);
        description.append("avType: ").append(getAvType()).append(newLine);
        description.append("mediaType: ").append(getMediaType()).append(newLine);
        description.append("mediaProgress: ").append(getMediaProgress()).append(newLine);
        description.append("resolvedContentSupplier: ").append(getResolvedContentSupplier()).append(newLine);
        description.append("resolvedTransferFormat: ").append(getResolvedTransferFormat()).append(newLine);
        description.append("totalBitrate: ").append(getTotalBitrate()).append(newLine);
        description.append("decoderLibraryName: ").append(getDecoderLibraryName()).append(newLine);
        description.append("decoderLibraryVersion: ").append(getDecoderLibraryVersion()).append(newLine);
        description.append("bufferingEvents: ").append(getBufferingEvents()).append(newLine);
        description.append("bufferDuration: ").append(getBufferDuration()).append(newLine);

        return description.toString();
    }
}
