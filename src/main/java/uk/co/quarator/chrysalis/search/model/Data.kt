/*
 * Serializable name, prompt and value entry; only prompt has a default, though name and value also
 * accept null.
 */
package uk.co.quarator.chrysalis.search.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@SerialName("data")
@Serializable
data class Data(
    val name: String?,
    val prompt: String? = null,
    val value: String?,
)
