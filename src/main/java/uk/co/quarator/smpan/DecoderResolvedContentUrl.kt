/*
 * Holds the content and subtitle URLs a decoder loads; either may be null.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.SMPUnpublished

/** The content and subtitle URLs a decoder loads. */
@SMPUnpublished
open class DecoderResolvedContentUrl(private val contentUrl: String?, private val subTitleUrl: String?) {
    fun contentUrl(): String? = contentUrl
    fun subTitleUrl(): String? = subTitleUrl
    /**
     * A null content URL prints as "null" instead of throwing.
     */
    override fun toString() = contentUrl.toString()
}
