/*
 * Screen state is either Loading, which always reports refreshing as true, or Loaded with a
 * content list whose scroll and refresh flags default to false.
 */
package uk.co.quarator.appcore.renderer.integrations

import uk.co.quarator.appcore.renderer.shared.datatypes.Content

sealed class AppCoreScreenUIState(open val isRefreshing: Boolean) {

    data class Loaded(
        val content: List<Content>,
        val scrollToTop: Boolean = false,
        override val isRefreshing: Boolean = false,
    ) : AppCoreScreenUIState(isRefreshing)

    data object Loading : AppCoreScreenUIState(true)
}
