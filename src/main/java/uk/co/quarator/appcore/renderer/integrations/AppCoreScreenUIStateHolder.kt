/*
 * The contract a screen's state holder fulfils: it exposes UI state as a StateFlow, takes
 * interaction events, and offers a request and reset pair for scrolling to the top.
 */
package uk.co.quarator.appcore.renderer.integrations

import kotlinx.coroutines.flow.StateFlow
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent

/**
 * What an AppCoreScreen reads its state from and reports its events to.
 */
interface AppCoreScreenUIStateHolder {
    val uiState: StateFlow<AppCoreScreenUIState>

    fun onEvent(event: InteractionEvent)

    fun scrollToTop()

    fun resetScrollToTopFlag()
}
