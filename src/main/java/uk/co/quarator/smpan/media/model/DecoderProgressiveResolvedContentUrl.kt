/*
 * Decoder-side URL pair that ResolvedContentUrlConverter produces from
 * ProgressiveResolvedContentUrl, copying both URLs.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.DecoderResolvedContentUrl
import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
class DecoderProgressiveResolvedContentUrl(contentUrl: String?, subTitleUrl: String?) : DecoderResolvedContentUrl(contentUrl, subTitleUrl)
