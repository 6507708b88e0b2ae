/*
 * Defines a single-method factory that, given an EventDispatcher, builds an adapter delegate for
 * lists of Content.
 */
package uk.co.quarator.rubik.plugin.component

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.component.event.EventDispatcher

fun interface BinderFactory {
    fun create(dispatcher: EventDispatcher): AdapterDelegate<List<Content>>
}
