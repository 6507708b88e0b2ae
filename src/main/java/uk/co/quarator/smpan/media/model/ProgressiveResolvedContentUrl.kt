/*
 * Progressive URL pair; its subtitle URL defaults to null when omitted.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
class ProgressiveResolvedContentUrl(contentUrl: String?, subTitleUrl: String? = null) : ResolvedContentUrl(contentUrl, subTitleUrl)
