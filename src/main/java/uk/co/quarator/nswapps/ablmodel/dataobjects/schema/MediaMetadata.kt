/*
 * Describes a media item with optional text, timing, link, advertising-flag and styled-caption
 * fields; each defaults to null, so missing JSON keys decode as null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "MediaMetadata" is used as the type discriminator in polymorphic JSON.
 */
@SerialName("MediaMetadata")
@Serializable
@Keep
data class MediaMetadata(
    val title: String? = null,
    val summary: String? = null,
    val caption: String? = null,
    val timestamp: Long? = null,
    val guidanceMessage: String? = null,
    val associatedContentUrl: String? = null,
    val allowAdvertising: Boolean? = null,
    val captionWithStyle: Text? = null
)
