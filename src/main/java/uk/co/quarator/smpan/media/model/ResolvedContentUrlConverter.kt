/*
 * Maps a ResolvedContentUrl to its decoder-side counterpart, copying the content and subtitle
 * URLs.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.DecoderResolvedContentUrl
import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
class ResolvedContentUrlConverter {

    fun convert(resolvedContentUrl: ResolvedContentUrl): DecoderResolvedContentUrl {
        // Only ProgressiveResolvedContentUrl is special-cased. Every other subtype,
        // DashResolvedContentUrl included, becomes DecoderDashResolvedContentUrl.
        return when (resolvedContentUrl) {
            is ProgressiveResolvedContentUrl -> DecoderProgressiveResolvedContentUrl(resolvedContentUrl.contentUrl(), resolvedContentUrl.subTitleUrl())
            else -> DecoderDashResolvedContentUrl(resolvedContentUrl.contentUrl(), resolvedContentUrl.subTitleUrl())
        }

    }
}
