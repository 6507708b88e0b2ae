/*
 * Bundles a resolved content URL with its supplier, an optional decoder and the transfer formats
 * for media and subtitles. Identity rests only on the URL and the supplier: equals and hashCode
 * ignore the decoder and both transfer formats, so connections differing only in those compare
 * equal and hash alike. The URL, supplier and decoder are fixed at construction, while both
 * transfer formats stay public and can be reassigned later.
 */
package uk.co.quarator.smpan;

import org.jetbrains.annotations.Nullable;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier;
import uk.co.quarator.smpan.media.model.ResolvedContentUrl;
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat;

@SMPUnpublished
public final class ResolvedContentConnection {

    public final ResolvedContentSupplier contentSupplier;
    /**
     * May be null; it plays no part in equality or hashing.
     */
    @Nullable public final uk.co.quarator.smpan.Decoder decoder;
    public final ResolvedContentUrl resolvedContentUrl;

    /**
     * Not final, so holders may replace it after construction without changing equality or hash.
     */
    public ResolvedTransferFormat transferFormat;

    @Nullable public ResolvedTransferFormat subtitlesTransferFormat;

    public ResolvedContentConnection(ResolvedContentUrl resolvedContentUrl,
                         ResolvedContentSupplier resolvedContentSupplier,
                         @Nullable uk.co.quarator.smpan.Decoder decoder, ResolvedTransferFormat transferFormat) {
        // Delegates with no subtitles transfer format, leaving subtitlesTransferFormat null.
        this(resolvedContentUrl, resolvedContentSupplier, decoder, transferFormat, null);
    }

    public ResolvedContentConnection(ResolvedContentUrl resolvedContentUrl,
                         ResolvedContentSupplier resolvedContentSupplier,
                         @Nullable uk.co.quarator.smpan.Decoder decoder, ResolvedTransferFormat transferFormat,
                         @Nullable ResolvedTransferFormat subtitlesTransferFormat) {
        contentSupplier = resolvedContentSupplier;
        this.decoder = decoder;
        this.transferFormat = transferFormat;
        this.resolvedContentUrl = resolvedContentUrl;
        this.subtitlesTransferFormat = subtitlesTransferFormat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact runtime class check rather than instanceof, so a null argument or any
        // other type returns false.
        if (o == null || ResolvedContentConnection.class != o.getClass()) return false;

        ResolvedContentConnection that = (ResolvedContentConnection) o;

        // Null-safe: two null URLs count as equal, and a null against a non-null URL does not.
        if (resolvedContentUrl != null ? !resolvedContentUrl.equals(that.resolvedContentUrl) : that.resolvedContentUrl != null)
            return false;
        return (contentSupplier != null ? contentSupplier.equals(that.contentSupplier) : that.contentSupplier == null);

    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals checks, with 0 standing for null, so equal
        // objects always hash alike.
        int result = resolvedContentUrl != null ? resolvedContentUrl.hashCode() : 0;
        result = 31 * result + (contentSupplier != null ? contentSupplier.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Calls contentUrl and subTitleUrl on resolvedContentUrl, so printing needs a non-null URL
        // even though equals accepts null.
        return String.format("content supplier: %s uri: %s subs: %s", contentSupplier, resolvedContentUrl.contentUrl(), resolvedContentUrl.subTitleUrl());
    }
}
