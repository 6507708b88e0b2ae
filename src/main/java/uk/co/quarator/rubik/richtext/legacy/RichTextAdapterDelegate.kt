/*
 * Renders rich-text list items in a delegating adapter: only RichTextViewModel items match, and
 * each gets a new RichTextComponent wrapped in a RichTextViewHolder that shares this delegate's
 * navigator.
 */
package uk.co.quarator.rubik.richtext.legacy

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextViewModel
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.richtext.RichTextComponent

class RichTextAdapterDelegate(private val navigator: Navigator) :
    AbsListItemAdapterDelegate<RichTextViewModel, Diffable, RichTextViewHolder>() {
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is RichTextViewModel

    /**
     * Payloads are ignored, so a partial update still rebinds the whole model.
     */
    override fun onBindViewHolder(model: RichTextViewModel, holder: RichTextViewHolder, payloads: MutableList<Any>) = holder.bind(model)

    override fun onCreateViewHolder(parent: ViewGroup): RichTextViewHolder {
        val richTextComponent = RichTextComponent(parent.context)
        return RichTextViewHolder(richTextComponent, navigator)
    }
}
