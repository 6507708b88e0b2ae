/*
 * Describes a playable item. id, the VIDEO or AUDIO type, isLive and canAutoPlay are required.
 * duration, aspectRatio and episodePid default to null when the JSON omits them.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("MediaSource")
data class MediaSource(
    val id: String,
    val type: Type,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: Long? = null,
    val aspectRatio: Float? = null,
    val episodePid: String? = null
) {
    @Keep
    @Serializable
    enum class Type { VIDEO, AUDIO }
}
