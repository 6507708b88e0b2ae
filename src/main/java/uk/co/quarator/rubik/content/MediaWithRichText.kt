package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.span.Text

/**
 * A [Content] item to hold information and metadata about audio or video.
 *
 * @param source The source backing the media item.
 * @param image Image that can be associated and displayed with the media item.
 * @param metadata Metadata associated with the media item. The data here should be visibly shown
 * to the user.
 */
@Parcelize
data class MediaWithRichText(
    val source: Source,
    val image: ImageWithRichText? = null,
    val metadata: Metadata? = null
) : Content, Parcelable {

    /**
     * A media item source with playable content information. Essentially, this describes the
     * data needed to later retrieve the actual playable stream.
     *
     * @param id The mediaset ID for the media item.
     * @param type The media's type.
     * @param isLive Is the content live.
     * @param canAutoPlay Can the content be auto played.
     * @param duration The duration of the media item.
     * @param aspectRatio The aspect ratio of the media item.
     * @param episodePid The PID for the media item.
     */
    @Parcelize
    data class Source(
        val id: String,
        val type: Type,
        val isLive: Boolean,
        val canAutoPlay: Boolean,
        val duration: Long? = null,
        val aspectRatio: Float? = null,
        val episodePid: String? = null
    ) : Parcelable {
        /**
         * Type that supports [Source] based content items. Essentially, there should be a subclass
         * for all media types (i.e. Audio, Video etc.)
         */
        @Parcelize
        sealed class Type : Parcelable {

            /**
             * A [Type] to represent Audio content.
             */
            @Parcelize
            object Audio : Type()

            /**
             * A [Type] to represent Video content.
             */
            @Parcelize
            object Video : Type()
        }
    }

    /**
     * A data type to represent a media item's metadata.
     * all parameters can be null, there is no guarantee that all fields will be present.
     *
     * @param title The title of the media item.
     * @param summary A summary description for the media item.
     * @param caption A caption associated with the media item.
     * @param timestamp The timestamp of the media item.
     * @param guidanceMessage Guidance displayed to the user for informational reasons only.
     * @param associatedContentUrl URL of content associated with the media item.
     * @param allowAdvertising Is advertising allowed with the media item.
     * @param captionWithStyle A [Text] item for the caption.
     */
    @Parcelize
    data class Metadata(
        val title: String? = null,
        val summary: String? = null,
        val caption: String? = null,
        val timestamp: Long? = null,
        val guidanceMessage: String? = null,
        val associatedContentUrl: String? = null,
        val allowAdvertising: Boolean? = null,
        val captionWithStyle: Text? = null
    ) : Parcelable
}
