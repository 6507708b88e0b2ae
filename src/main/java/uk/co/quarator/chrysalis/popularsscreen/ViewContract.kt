/*
 * Screen states for the popular feed: Loading or Refreshing while a fetch runs, an error message
 * resource, or fetched content stamped with its fetch time.
 */
package uk.co.quarator.chrysalis.popularsscreen

import androidx.annotation.StringRes
import uk.co.quarator.rubik.content.Content

sealed class ViewContract {
  object Loading : ViewContract()
  data class Error(@StringRes val messageId: Int) : ViewContract()
  data class Fetched(val contentData: List<Content>, val timeLastFetched: Long) : ViewContract()
  object Refreshing : ViewContract()
}
