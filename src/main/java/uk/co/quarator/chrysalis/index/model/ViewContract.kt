/*
 * Closed set of view states: loading, refreshing, fetched content, an error carrying a message id,
 * or a resolved link URI.
 */
package uk.co.quarator.chrysalis.index.model

import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.rubik.content.Content

internal sealed class ViewContract {
    /**
     * A null swipeableContentRubiks is a case distinct from an empty list.
     */
    data class Fetched(
        var contentData: List<Content>,
        val swipeableContentRubiks: List<SwipeableContentRubik>?
    ) : ViewContract()

    object Loading : ViewContract()

    object Refreshing : ViewContract()

    data class Error(val messageId: Int) : ViewContract()

    data class ResolvedLink(val uri: String) : ViewContract()
}
