/*
 * Forwards each lifecycle event of the hosting composition to the screen's UI state holder,
 * wrapped as a LifecycleEvent, by installing one lifecycle effect per event.
 */
package uk.co.quarator.appcore.renderer.integrations.ui.support

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIStateHolder
import uk.co.quarator.appcore.renderer.shared.interaction.LifecycleEvent

@Composable
fun LifecycleEventListener(uiStateHolder: AppCoreScreenUIStateHolder) {
    // ON_DESTROY is skipped because LifecycleEventEffect rejects that event.
    Lifecycle.Event.entries.filter { it != Lifecycle.Event.ON_DESTROY }
        .forEach { event ->
            LifecycleEventEffect(event = event) { uiStateHolder.onEvent(LifecycleEvent(event)) }
        }
}
