/*
 * Navigation event with an Action and a target Link.
 */
package uk.co.quarator.rubik.plugin.component.event

import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.uiaction.Action

data class Navigate(val action: Action, val link: Link) : ComponentEvent {
    /**
     * Read once at construction and, as a body property, left out of equals and hashCode.
     */
    val uri: String = link.destination.uri
}
