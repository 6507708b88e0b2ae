/*
 * Holds one advert entry among serializable ContentItem types; kotlinx.serialization builds it
 * from decoded data.
 */
package uk.co.quarator.chrysalis.abl.model.ads

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.chrysalis.abl.model.ContentItem
import java.util.HashMap

/**
 * Input may omit adUnit2 and customTargeting, which then default to null; advertType has no
 * default, so decoding fails without it.
 */
@Serializable
@SerialName("DisplayAdvert")
@Keep
data class DisplayAdvert(
    val advertType: List<String>,
    val adUnit2: String? = null,
    val customTargeting: HashMap<String, String>? = null
) : ContentItem
