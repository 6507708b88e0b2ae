/*
 * Wraps the views of one feed so that a fragment only calls loading, refreshing, show or error as
 * its state changes. User taps, track events and navigation directions flow back through the
 * callbacks and the observable given at construction. All subscriptions made in init share one
 * CompositeDisposable, which is cleared when the fragment's view lifecycle is destroyed. A
 * FeedScreen must therefore be built in or after onViewCreated, once viewLifecycleOwner exists.
 */
package uk.co.quarator.chrysalis.discovery.ui

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.chrysalis.core.navigation.DirectionsWrapper
import uk.co.quarator.rubik.baseui.ContentView
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DefaultErrorLayout

/**
 * The views of a home tab's feed (top stories, listen, videos, popular, topics): draws the items
 * with the cell plugins, shows progress and errors, passes taps and trackers to the view model
 * and follows the directions it emits, for as long as the fragment's view lives.
 */
class FeedScreen(
    private val fragment: Fragment,
    private val content: ContentView,
    private val progress: View,
    private val error: DefaultErrorLayout,
    private val swipe: SwipeRefreshLayout,
    private val plugins: ContentCellPlugins,
    refresh: () -> Unit,
    directions: Observable<DirectionsWrapper>,
    onClick: (PluginItemEvent.ItemClickEvent) -> Unit,
    onTrack: (PluginItemEvent.TrackEvent) -> Unit
) {
    /**
     * Holds the content-event and directions subscriptions; the view-lifecycle observer below
     * clears it.
     */
    private val disposables = CompositeDisposable()

    init {
        content.setPlugins(plugins.delegatePlugins)
        swipe.setOnRefreshListener { refresh() }
        error.setRetryOnClickListener { refresh() }
        // Event types other than clicks and track events, such as follow events, are dropped here.
        disposables.add(content.events.subscribe {
            when (it) {
                is PluginItemEvent.ItemClickEvent -> onClick(it)
                is PluginItemEvent.TrackEvent -> onTrack(it)
                else -> Unit
            }
        })
        // Each direction is navigated to as soon as it is emitted, using the fragment's nav
        // controller.
        disposables.add(directions.subscribe { fragment.findNavController().navigate(it.navDirections) })
        // Observing the view lifecycle rather than the fragment's own ties the subscriptions to
        // this view: when the view is destroyed and later recreated, the old screen stops
        // listening and the new FeedScreen subscribes afresh.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    /**
     * Shows progress and hides the error; the swipe spinner and the drawn cells are left as they
     * are.
     */
    fun loading() {
        progress.isVisible = true
        error.isVisible = false
    }

    /**
     * Only starts the pull-to-refresh spinner; progress and error keep their visibility.
     */
    fun refreshing() {
        swipe.isRefreshing = true
    }

    /** Items that no plugin draws are left out. */
    fun show(items: List<Content>) {
        done()
        // A plugin is looked up by the item's runtime class, and the item is also dropped when
        // that plugin's map returns null; data and spec are built together, so they stay paired.
        val cells = items.mapNotNull { item ->
            plugins.pluginByType(item.javaClass)?.let { plugin -> plugin.map(item)?.let { it to plugin.mapSpec(item) } }
        }
        // The pairs are split into two parallel lists, so the n-th data entry and the n-th spec
        // always belong to the same item.
        content.render(cells.map { it.first }, cells.map { it.second })
    }

    /**
     * message is a string resource id resolved through the fragment, so the fragment must be
     * attached when this runs.
     */
    fun error(@StringRes message: Int) {
        done()
        error.isVisible = true
        error.setErrorMessage(fragment.getString(message))
    }

    /**
     * Shared reset before any result: hides progress and error and stops the swipe spinner.
     */
    private fun done() {
        progress.isVisible = false
        error.isVisible = false
        swipe.isRefreshing = false
    }
}
