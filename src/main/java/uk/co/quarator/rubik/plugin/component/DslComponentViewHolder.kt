/*
 * Keeps the bound item and the per-holder callbacks in internal fields. The public register
 * functions only assign these fields, so registering twice keeps the last block.
 */
package uk.co.quarator.rubik.plugin.component

import android.view.View
import uk.co.quarator.rubik.plugin.cell.DefaultCellSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec

/**
 * The holder DslListAdapterDelegate creates: its initializer registers the callbacks below, and
 * item is the item last bound.
 */
class DslComponentViewHolder(view: View) : ComponentViewHolder(view) {

    /**
     * Starts as DefaultCellSpec until something assigns another spec.
     */
    override var spec: LayoutSpec = DefaultCellSpec

    @Suppress("PropertyName")
    internal var _item: Any? = null
    /**
     * Reading item before _item is set throws IllegalStateException with the message shown.
     */
    val item: Any get() = checkNotNull(_item) { "No item bound yet" }

    internal var _bind: ((payloads: List<Any>) -> Unit)? = null
    internal var _onViewRecycled: (() -> Unit)? = null
    /**
     * Returns Boolean because RecyclerView's onFailedToRecycleView answers whether the view may
     * still be recycled.
     */
    internal var _onFailedToRecycleView: (() -> Boolean)? = null
    internal var _onViewAttachedToWindow: (() -> Unit)? = null
    internal var _onViewDetachedFromWindow: (() -> Unit)? = null

    fun bind(block: (payloads: List<Any>) -> Unit) { _bind = block }
    fun onViewRecycled(block: () -> Unit) { _onViewRecycled = block }
    fun onFailedToRecycleView(block: () -> Boolean) { _onFailedToRecycleView = block }
    fun onViewAttachedToWindow(block: () -> Unit) { _onViewAttachedToWindow = block }
    fun onViewDetachedFromWindow(block: () -> Unit) { _onViewDetachedFromWindow = block }
}
