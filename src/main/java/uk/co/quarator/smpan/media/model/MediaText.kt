/*
 * Wraps plain strings in distinct types so that titles, descriptions, image URIs, pids and formats
 * cannot be mixed up. Equality requires the exact same class as well as the same text. The two
 * sentinels are told apart by identity, so a freshly built empty message or zero duration is not
 * treated as a sentinel.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.playercontroller.media.TimeStamp

/** A piece of media text; its string form is the text itself. Equal to a text of the same kind and value. */
open class MediaText(private val text: String) {
    override fun toString(): String = text
    /**
     * Compares runtime classes, so a title and a subtitle with the same text are not equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass && (other as MediaText).text == text
    override fun hashCode(): Int = text.hashCode()
}

class MediaContentEpisodeTitle(text: String) : MediaText(text)
class MediaContentEpisodeSubTitle(text: String) : MediaText(text)
class MediaContentDescription(text: String) : MediaText(text)
class MediaContentHoldingImage(uri: String) : MediaText(uri)
class MediaContentEpisodePid(pid: String) : MediaText(pid)
class MediaContentMediaSet(mediaSet: String) : MediaText(mediaSet)
class ResolvedContentSupplier(supplier: String) : MediaText(supplier)
class ResolvedTransferFormat(format: String) : MediaText(format)

class MediaGuidanceMessage(message: String) : MediaText(message) {
    companion object {
        /** Identity-compared: a request without guidance. */
        @JvmField val NULL = MediaGuidanceMessage("")
    }
}

class MediaDuration(milliseconds: Long) : TimeStamp(milliseconds) {
    companion object {
        /** Identity-compared: a duration nobody gave. */
        @JvmField val UNKNOWN = MediaDuration(0)
        @JvmStatic fun fromMilliseconds(milliseconds: Long) = MediaDuration(milliseconds)
    }

    /**
     * An identity check: a MediaDuration(0) built anywhere else still counts as known.
     */
    fun isKnown(): Boolean = this !== UNKNOWN
}

/** The address of a progressive (plain file) item that needs no media selection. */
class MediaContentProgressiveUrl(url: String) : MediaText(url)
