/*
 * Renders a holder's UI state inside a pull-to-refresh wrapper and sends user actions back to that
 * same holder as events.
 */
package uk.co.quarator.appcore.renderer.integrations.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIState
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.ui.support.LifecycleEventListener
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.RefreshLink
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.shared.interaction.ScrollEvent

@Composable
fun AppCoreScreen(
    uiStateHolder: AppCoreScreenUIStateHolder,
    renderer: AppCoreRenderer,
    modifier: Modifier = Modifier
) {
    LifecycleEventListener(uiStateHolder)

    // Keyed on the holder, so the flow is fetched once per holder; collection pauses while the
    // lifecycle is below STARTED.
    val uiState: AppCoreScreenUIState by remember(uiStateHolder) { uiStateHolder.uiState }.collectAsStateWithLifecycle()
    val refreshing = uiState.isRefreshing
    PullToRefreshScreen(
        refreshing = refreshing,
        modifier = modifier,
        onRefresh = {
            uiStateHolder.onEvent(OpenLinkEvent(RefreshLink))
        }
    ) {
        ScreenContent(
            renderer = renderer,
            uiState = uiState,
            resetScrollToTop = {
                uiStateHolder.resetScrollToTopFlag()
            },
            onEvent = { event ->
                uiStateHolder.onEvent(ScrollEvent(event))
            },
        )
    }
}
