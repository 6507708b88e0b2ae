/*
 * Claims any Content that no other delegate handles and renders it as an empty, unbound View,
 * logging each time such a holder is created.
 */
package uk.co.quarator.rubik.baseui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import timber.log.Timber
import uk.co.quarator.rubik.content.Content

/**
 * A fallback adapter responsible for the rendering of unsupported components
 */
class FallbackAdapter : AbsListItemAdapterDelegate<Content, Content, FallbackAdapter.ViewHolder>() {
    override fun isForViewType(item: Content, items: MutableList<Content>, position: Int): Boolean {
        // Returning true for every item works only because this is registered as the fallback,
        // which the delegates manager consults after the regular delegates; if it were added as a
        // normal delegate, it would claim items that should go to later delegates.
        return true // always will be executed as the last resource
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        Timber.d("Item not supported, rendering with FallbackAdapter.")
        return ViewHolder(View(parent.context))
    }

    /**
     * There is nothing to bind, because the plain View shows no content.
     */
    override fun onBindViewHolder(item: Content, holder: ViewHolder, payloads: MutableList<Any>) {
    }

    class ViewHolder(component: View) : RecyclerView.ViewHolder(component) {}
}
