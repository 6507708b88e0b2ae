/*
 * Serializable search menu entry that groups a list of NewTopicItem entries under one id and
 * title.
 */
package uk.co.quarator.chrysalis.search.ui.compose.util

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NewTopicSection(
    val id: String,
    val title: String,
    val topicList: List<NewTopicItem>,
) : NewSearchMenuItem
