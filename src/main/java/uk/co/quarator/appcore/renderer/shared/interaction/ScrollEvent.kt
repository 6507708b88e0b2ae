package uk.co.quarator.appcore.renderer.shared.interaction

import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

/**
 * An interaction event indicating that the scroll state of the list has changed
 */
data class ScrollEvent(val scrollInfo: ScrollInfo) : InteractionEvent
