/*
 * Contract that MediaCellViewModel fulfils and that SMPMediaPlayer binds to a view.
 */
package uk.co.quarator.rubik.mediaplayer

/** An item that SMPMediaPlayer plays in a cell: what its play request, statistics and media notification need. */
interface MediaItem {
    val id: String
    val title: String
    val caption: String?
    val mediaType: MediaType
    val isLive: Boolean
    val duration: Long?
    val episodePid: String
    /**
     * May be null, while getImageUri takes a non-null id, so callers check it first.
     */
    val posterImageId: String?
    val guidanceMessage: String?
    val associatedContentUrl: String?
    val allowAdvertising: Boolean

    /** The url of the poster image [posterImageId] sized for [width] pixels. */
    fun getImageUri(posterImageId: String, width: Int): String

    /**
     * Audio or video, chosen from the source type in the media cell mapping.
     */
    enum class MediaType { TYPE_AUDIO, TYPE_VIDEO }
}
