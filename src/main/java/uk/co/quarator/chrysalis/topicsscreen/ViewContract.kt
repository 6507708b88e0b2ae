/*
 * Sealed set of view states, each carrying only the data that state needs; an exhaustive when over
 * ViewContract must be updated whenever a subtype is added.
 */
package uk.co.quarator.chrysalis.topicsscreen

import androidx.annotation.StringRes
import uk.co.quarator.rubik.content.Content

sealed class ViewContract {
    object Loading : ViewContract()
    object Refreshing : ViewContract()
    data class Fetched(
        val contentData: List<Content>,
        val timeLastFetched: Long
    ) : ViewContract()
    data class Error(@StringRes val messageId: Int) : ViewContract()
    data class ResolvedLink(val uri: String) : ViewContract()
}
