/*
 * Serializable content item that describes a native advert by template ID, with optional ad unit
 * and targeting.
 */
package uk.co.quarator.chrysalis.abl.model.ads

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.chrysalis.abl.model.ContentItem

/**
 * kotlinx decoding needs templateId; the fields with defaults may be left out.
 */
@SerialName("NativeAdvert")
@Serializable
@Keep
data class NativeAdvert(
    val templateId: String,
    val adUnit2: String? = null,
    val customTargeting: HashMap<String, String>? = null
) : ContentItem
