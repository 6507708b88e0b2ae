/*
 * Holds the helpers the plugin tests use to render a cell outside a feed: a Material-themed
 * context, and an extension that binds one mapped item through a plugin's own delegates. Every
 * plugin test goes through bindCell to get from a Diffable to a measured, laid-out View.
 */
package uk.co.quarator.chrysalis.plugins

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.reactivex.subjects.PublishSubject
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

/** A Material-themed context, as the feed's cells get from the app theme. */
fun themedContext(): Context = ContextThemeWrapper(
    ApplicationProvider.getApplicationContext<Context>(),
    com.google.android.material.R.style.Theme_MaterialComponents_Light
)

/**
 * Runs one mapped item through the plugin's delegates as the feed adapter does, laid out at
 * feed width, and returns the cell's view; the plugin's item events go to [events].
 */
fun CellPlugin.bindCell(item: Diffable, events: PublishSubject<PluginItemEvent>, context: Context = themedContext()): View {
    // createDelegates is given the caller's subject, so every click handler the delegates wire
    // posts there.
    val adapter = ListDelegationAdapter<List<Diffable>>(*createDelegates(events).toTypedArray())
    adapter.items = listOf(item)
    val parent = FrameLayout(context)
    // getItemViewType(0) lets the delegates choose the one that handles this item, as the feed
    // adapter would.
    val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
    adapter.bindViewHolder(holder, 0)
    val view = holder.itemView
    // Attaching the item to the FrameLayout gives it a parent, as it would have inside a list.
    parent.addView(view)
    // Exactly 1080 px wide with an unbounded height, so the cell takes its natural height, which
    // layout then uses.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    view.layout(0, 0, 1080, view.measuredHeight)
    return view
}
