/*
 * Pairs a content URL with an optional subtitles URL. Equality needs the same runtime class and
 * both URLs, and toString shows only the content URL.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.annotation.SMPUnpublished

/** Where the resolved content (and its subtitles, if any) can be fetched. */
@SMPUnpublished
open class ResolvedContentUrl(private val contentUrl: String?, private val subTitleUrl: String?) {
    fun contentUrl(): String? = contentUrl
    fun subTitleUrl(): String? = subTitleUrl
    override fun equals(other: Any?) = other is ResolvedContentUrl && other.javaClass == javaClass &&
        other.contentUrl == contentUrl && other.subTitleUrl == subTitleUrl
    /**
     * String concatenation turns null into the text null, so two null URLs hash like the string
     * nullnull.
     */
    override fun hashCode() = (contentUrl + subTitleUrl).hashCode()
    override fun toString() = contentUrl.toString()
}
