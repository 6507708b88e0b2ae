/*
 * Binds a RichTextViewModel to RichTextComponent and sends each tapped span to the navigator.
 */
package uk.co.quarator.rubik.richtext.legacy

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextViewModel
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.richtext.RichTextComponent

/**
 * Renders the text; a tapped link span navigates.
 */
class RichTextViewHolder(
    private val component: RichTextComponent,
    private val navigator: Navigator
) : RecyclerView.ViewHolder(component) {
    fun bind(model: RichTextViewModel) {
        component.render(model)
        // Reassigned on each bind, after render, with a reference to navigator.navigateTo.
        component.setOnSpanTapped(navigator::navigateTo)
    }
}
