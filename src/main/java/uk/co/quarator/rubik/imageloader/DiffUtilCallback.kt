/*
 * Lets DiffUtil compare two Diffable lists by indexing both lists at the given positions. Each
 * question is asked of the old item, with the new item as its argument, through itemTheSame,
 * contentsTheSame or getPayload.
 */
package uk.co.quarator.rubik.imageloader

import androidx.recyclerview.widget.DiffUtil
import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * Compares two lists of Diffable items by their own item and content rules.
 */
class DiffUtilCallback(
    private val oldItems: List<Diffable>,
    private val newItems: List<Diffable>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size
    override fun getNewListSize() = newItems.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].itemTheSame(newItems[newItemPosition])
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].contentsTheSame(newItems[newItemPosition])
    /**
     * A null payload leaves DiffUtil to report the change without one.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        oldItems[oldItemPosition].getPayload(newItems[newItemPosition])
}
