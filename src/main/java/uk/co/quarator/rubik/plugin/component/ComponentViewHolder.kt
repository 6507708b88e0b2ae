/*
 * Base RecyclerView holder wrapping a component view; each subclass must expose its LayoutSpec.
 */
package uk.co.quarator.rubik.plugin.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.plugin.cell.LayoutSpec

abstract class ComponentViewHolder(component: View) : RecyclerView.ViewHolder(component) {
    abstract val spec: LayoutSpec
}
