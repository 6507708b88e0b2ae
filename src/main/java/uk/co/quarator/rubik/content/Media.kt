/*
 * Describes a playable media item as parcelable content, made of a required source that identifies
 * the stream plus an optional image and metadata. The nested types only hold values, and Parcelize
 * generates their parcel code so instances can travel in Android bundles and intents.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
    val source: Source,
    val image: Image? = null,
    val metadata: Metadata? = null
) : Content, Parcelable {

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
         * Only Audio and Video extend this sealed class, so a when over Type needs no else branch.
         */
        @Parcelize
        sealed class Type : Parcelable {
            @Parcelize
            object Audio : Type()

            @Parcelize
            object Video : Type()
        }
    }

    /**
     * Every field defaults to null, so Metadata() with no arguments is valid when nothing is
     * known.
     */
    @Parcelize
    data class Metadata(
        val title: String? = null,
        val summary: String? = null,
        val caption: String? = null,
        val timestamp: Long? = null,
        val guidanceMessage: String? = null,
        val associatedContentUrl: String? = null,
        val allowAdvertising: Boolean? = null
    ) : Parcelable
}
