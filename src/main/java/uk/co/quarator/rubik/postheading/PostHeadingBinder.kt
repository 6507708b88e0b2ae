/*
 * Plugs post headings into a list adapter. The factory builds a delegate that claims only
 * PostHeading items and creates a PostHeadingComponent in code. On bind, it renders the item's
 * view model into that component.
 */
package uk.co.quarator.rubik.postheading

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.PostHeading
import uk.co.quarator.rubik.plugin.component.BinderFactory
import uk.co.quarator.rubik.plugin.component.DslComponentViewHolder
import uk.co.quarator.rubik.plugin.component.DslListAdapterDelegate
import uk.co.quarator.rubik.plugin.component.event.EventDispatcher

fun postHeadingBinder() =
    BinderFactory { eventDispatcher ->
        postHeadingDelegate(eventDispatcher)
    }

/**
 * The predicate ignores position and list and matches on item type alone, so any other Content
 * falls through to other delegates.
 */
private fun postHeadingDelegate(it: EventDispatcher) =
    DslListAdapterDelegate<PostHeading, Content>(
        // no layout resource: the view is created in code
        -1,
        { item, _, _ -> item is PostHeading },
        ::bindHolder,
        { parent, _ -> createHeadingView(parent.context) }
    )

private fun createHeadingView(context: Context): View = PostHeadingComponent(context)

private fun bindHolder(holder: DslComponentViewHolder) {
    holder.bind {
        bindHeading(holder, it)
    }
}

/**
 * Both casts rely on this delegate: it claims only PostHeading items and always creates a
 * PostHeadingComponent. DateUtils::isToday supplies the check for whether the timestamp falls
 * today.
 */
private fun bindHeading(holder: DslComponentViewHolder, list: List<Any>) {
    (holder.itemView as PostHeadingComponent).render(
        (holder.item as PostHeading).toViewModel(DateUtils::isToday)
    )
}
