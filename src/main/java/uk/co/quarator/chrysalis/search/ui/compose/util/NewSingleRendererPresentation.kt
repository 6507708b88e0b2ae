/*
 * Serializable value holding one canShare flag; @Keep stops code shrinking from removing or
 * renaming it.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NewSingleRendererPresentation(val canShare: Boolean)
