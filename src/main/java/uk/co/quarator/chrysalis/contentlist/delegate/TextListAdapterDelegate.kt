/*
 * Shows a TextListViewModel as a nested, vertically scrolling RecyclerView inside a single outer
 * row. onCreateViewHolder inflates that RecyclerView and sets it up once with an
 * OrderedTextListAdapter, a layout manager and a TextListDecorator. onBindViewHolder only swaps
 * the inner adapter's items for the model's richTextList.
 */
package uk.co.quarator.chrysalis.contentlist.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.contentlist.R
import uk.co.quarator.chrysalis.contentlist.model.TextListViewModel
import uk.co.quarator.rubik.plugin.ui.SingleViewHolder
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class TextListAdapterDelegate constructor(private val navigator: Navigator) :
    AbsListItemAdapterDelegate<TextListViewModel, Diffable, SingleViewHolder<out RecyclerView>>() {
    override fun isForViewType(
        item: Diffable,
        items: MutableList<Diffable>,
        position: Int
    ): Boolean {
        return item is TextListViewModel
    }

    override fun onBindViewHolder(
        viewModel: TextListViewModel,
        viewHolder: SingleViewHolder<out RecyclerView>,
        payloads: MutableList<Any>
    ) {
        // The cast works only because onCreateViewHolder installed an OrderedTextListAdapter on
        // this same view.
        val textListAdapter = viewHolder.layout.adapter as OrderedTextListAdapter
        // A recycled holder reuses its inner adapter; setItems replaces the previous list's rows.
        textListAdapter.setItems(viewModel.richTextList)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<RecyclerView> {
        // The root view of view_list_holder must be a RecyclerView, or this cast throws.
        val recyclerView = LayoutInflater.from(parent.context).inflate(R.layout.view_list_holder, parent, false) as RecyclerView
        recyclerView.apply {
            adapter = OrderedTextListAdapter(navigator)
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.VERTICAL, false)
            // The decoration is added only when the view is created; adding it on each bind would
            // stack copies on recycled views.
            addItemDecoration(TextListDecorator(context))
        }
        return SingleViewHolder(recyclerView)
    }
}
