/*
 * Lists the listen screen's states: loading, refreshing, fetched content, an error message
 * resource or a resolved link URI.
 */
package uk.co.quarator.chrysalis.listenscreen

import androidx.annotation.StringRes
import uk.co.quarator.rubik.content.Content

sealed class ViewContract {
  data class Fetched(var contentData: List<Content>) : ViewContract()
  data class Error(@StringRes val messageId: Int) : ViewContract()
  data class ResolvedLink(val uri: String) : ViewContract()
  object Loading : ViewContract()
  object Refreshing : ViewContract()
}
