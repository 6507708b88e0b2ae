/*
 * Describes playable media. The id, type and live and autoplay flags are required; the kotlin.time
 * duration, aspect ratio and episode pid are optional.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import kotlin.time.Duration

data class MediaSource(
    val id: String,
    val type: Type,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: Duration? = null,
    val aspectRatio: Float? = null,
    val episodePid: String? = null
) {
    enum class Type { VIDEO, AUDIO }
}
