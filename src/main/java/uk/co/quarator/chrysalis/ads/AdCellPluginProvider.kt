/*
 * Supplies the cell plugin used for adverts; it may return null.
 */
package uk.co.quarator.chrysalis.ads

import uk.co.quarator.rubik.plugin.CellPlugin

interface AdCellPluginProvider {
    fun providesAdCellPlugin(): CellPlugin?
}
