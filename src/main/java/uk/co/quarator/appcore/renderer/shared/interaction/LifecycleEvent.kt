package uk.co.quarator.appcore.renderer.shared.interaction

import androidx.lifecycle.Lifecycle

/**
 * An interaction event corresponding to a lifecycle change
 *
 * @property event The lifecycle event which occurred
 */
data class LifecycleEvent(val event: Lifecycle.Event) : InteractionEvent
