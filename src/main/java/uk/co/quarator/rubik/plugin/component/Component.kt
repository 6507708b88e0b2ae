/*
 * Contract for views that draw themselves from a Diffable model.
 */
package uk.co.quarator.rubik.plugin.component

import uk.co.quarator.rubik.plugin.util.Diffable

interface Component<T : Diffable> {
    fun render(model: T)
}
