/*
 * Serializable data pairing a title string with a Link, under the serial name LinkButton.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LinkButton")
@Keep
data class LinkButton (

    val title: String,
    val link: Link

)
