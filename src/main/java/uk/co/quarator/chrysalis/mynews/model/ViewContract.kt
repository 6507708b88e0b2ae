/*
 * Models what a news view can show: loading, fetched content, or an error that names its message
 * string resource.
 */
package uk.co.quarator.chrysalis.mynews.model

import uk.co.quarator.chrysalis.mynews.R
import uk.co.quarator.rubik.content.Content

sealed class ViewContract {

    sealed class Error : ViewContract() {
        abstract val messageId: Int

        object NetworkError : Error() {
            override val messageId: Int = R.string.error_network
        }

        object ServerSideError : Error() {
            override val messageId: Int = R.string.error_other
        }
    }

    /**
     * contentData is a var, so the list can be replaced after construction.
     */
    data class Fetched(var contentData: List<Content>) : ViewContract()
    object Loading : ViewContract()
}
