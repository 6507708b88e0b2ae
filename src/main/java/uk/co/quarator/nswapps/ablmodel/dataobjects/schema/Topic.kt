/*
 * Label text for a topic. The optional link and guid are null when absent from the JSON.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Topic")
data class Topic(
    val text: String,
    val link: Link? = null,
    val guid: String? = null
)
