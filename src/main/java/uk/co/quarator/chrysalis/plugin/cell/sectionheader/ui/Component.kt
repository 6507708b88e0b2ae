/*
 * A contract for views that draw themselves from a single Diffable model.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.ui

import uk.co.quarator.rubik.plugin.util.Diffable

interface Component<in Model : Diffable> {
    fun render(model: Model)
}
