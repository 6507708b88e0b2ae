/*
 * Content item for an embedded post. platform is one of four constants including UNKNOWN, url is
 * required, and id defaults to null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SocialEmbed")
data class SocialEmbed(
    val platform: Platform,
    val url: String,
    val id: String? = null
) : ContentItem {
    @Keep
    @Serializable
    enum class Platform { TWITTER, INSTAGRAM, FACEBOOK, UNKNOWN }
}
