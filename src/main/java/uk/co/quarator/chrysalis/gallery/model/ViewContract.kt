/*
 * Closed set of view states: loading, error carrying an integer message id, or fetched content.
 */
package uk.co.quarator.chrysalis.gallery.model

import uk.co.quarator.rubik.content.Content

internal sealed class ViewContract {
    object Loading : ViewContract()
    data class Error(val messageId: Int) : ViewContract()
    data class Fetched(var contentData: List<Content>) : ViewContract()
}
