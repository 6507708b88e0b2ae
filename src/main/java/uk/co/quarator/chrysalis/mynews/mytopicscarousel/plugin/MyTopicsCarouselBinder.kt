/*
 * Builds the list adapter delegate that shows a MyTopicsCarouselComponent for each
 * MyTopicsCarouselContent model. The factory builds a delegate that combines a model check, a view
 * creator and a binding setup. When the delegate binds a holder, the holder's view renders the
 * current item. When the view is recycled, the component is unbound.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin

import android.content.Context

import uk.co.quarator.rubik.plugin.component.BinderFactory
import uk.co.quarator.rubik.plugin.component.DslComponentViewHolder
import uk.co.quarator.rubik.plugin.component.DslListAdapterDelegate
import uk.co.quarator.rubik.plugin.component.event.EventDispatcher

fun myTopicsCarouselBinder(): BinderFactory = {
    createAdapterDelegate(it)
}

private fun createAdapterDelegate(
    it: EventDispatcher
) = DslListAdapterDelegate<Any, DslComponentViewHolder, MyTopicsCarouselComponent>(
    -1,
    { model, _, _ -> model is MyTopicsCarouselContent },
    { bindComponentHolder(it) },
    { parent, _ ->
        createComponentView(
            parent.context
        )
    }
)

private fun createComponentView(context: Context) =
    MyTopicsCarouselComponent(context)

/**
 * Registers callbacks on the holder rather than rendering right away, so rendering happens on each
 * bind.
 */
private fun bindComponentHolder(holder: DslComponentViewHolder) {
    holder.bind {
        renderComponentHolder(holder, it)
    }
    // Unbinds the component before the holder is reused for another item.
    holder.onViewRecycled {
        unbindComponentHolder(holder)
    }
}

/**
 * These casts hold because the delegate creates this view itself and accepts only
 * MyTopicsCarouselContent models.
 */
private fun renderComponentHolder(holder: DslComponentViewHolder, it: List<Any>) {
    (holder.itemView as MyTopicsCarouselComponent)
        .render(holder.item as MyTopicsCarouselContent)
}

private fun unbindComponentHolder(holder: DslComponentViewHolder) {
    (holder.itemView as MyTopicsCarouselComponent)
        .unbind()
}
