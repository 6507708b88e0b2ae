/*
 * Parcelable advert variant described by a list of advert type strings, plus the shared ad unit,
 * URL and targeting.
 */
package uk.co.quarator.chrysalis.content.ads

import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayAdvert(
    val advertType: List<String>,
    override val secondaryAdUnit: String?,
    override val contentUrl: String?,
    override val customTargeting: Map<String, String>,
) : BaseAdvert()
