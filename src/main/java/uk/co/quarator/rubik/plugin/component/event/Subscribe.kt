/*
 * Event pairing a subscribe Action with its Content.
 */
package uk.co.quarator.rubik.plugin.component.event

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.uiaction.Action

data class Subscribe(val action: Action, val content: Content) : ComponentEvent
