/*
 * Decoder-side URL pair that ResolvedContentUrlConverter produces for any ResolvedContentUrl that
 * is not progressive.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.DecoderResolvedContentUrl
import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
class DecoderDashResolvedContentUrl(contentUrl: String?, subTitleUrl: String?) : DecoderResolvedContentUrl(contentUrl, subTitleUrl)
