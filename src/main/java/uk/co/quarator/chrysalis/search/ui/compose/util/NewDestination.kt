/*
 * Serializable destination holding a nullable URI and a presentation setting, kept from shrinking.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class NewDestination(
    val uri: String?,
    val presentation: NewSingleRendererPresentation
    )
