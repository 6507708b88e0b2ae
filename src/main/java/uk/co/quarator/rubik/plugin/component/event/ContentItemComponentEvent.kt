/*
 * Event carrying a single Content item through the dispatcher.
 */
package uk.co.quarator.rubik.plugin.component.event

import uk.co.quarator.rubik.content.Content

data class ContentItemComponentEvent(val content: Content) : ComponentEvent
