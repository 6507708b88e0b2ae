/*
 * An embedded social post, given by platform and url, with an optional id.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class SocialEmbed(
    val platform: Platform,
    val url: String,
    val id: String? = null
) : ContentItem {
    enum class Platform { TWITTER, INSTAGRAM, FACEBOOK, UNKNOWN }
}
