/*
 * Subtype of ResolvedContentUrl; the converter maps it to DecoderDashResolvedContentUrl.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
class DashResolvedContentUrl(contentUrl: String?, subTitleUrl: String?) : ResolvedContentUrl(contentUrl, subTitleUrl)
