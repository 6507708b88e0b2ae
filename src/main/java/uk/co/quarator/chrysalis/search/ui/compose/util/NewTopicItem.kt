/*
 * Serializable search menu entry that pairs an id and a title with a NewLink.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NewTopicItem(
    val id: String,
    val title: String,
    val link: NewLink,
) : NewSearchMenuItem
