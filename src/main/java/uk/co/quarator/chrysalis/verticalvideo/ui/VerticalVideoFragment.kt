/*
 * Shows the base index page as one video per screen. After the base view setup, it stretches the
 * list to full height and sizes every cell that attaches to the list's current height. Once
 * content is shown, it jumps to the selected position from the navigation arguments.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.index.ui.IndexFragment
import uk.co.quarator.rubik.baseui.ContentView
import uk.co.quarator.rubik.baseui.R
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins

/**
 * The vertical videos of the page at content_id, shown as a topic page is, one a screen, opened at
 * selected_position.
 */
class VerticalVideoFragment(
    contentCellPlugins: ContentCellPlugins,
    viewModelFactory: ViewModelFactory,
    chartBeat: ChartBeat,
    preferencesRepository: PreferencesRepository,
    appFlavour: AppFlavour
) : IndexFragment(contentCellPlugins, viewModelFactory, chartBeat, preferencesRepository, appFlavour) {
    /**
     * Read lazily from the fragment's arguments on first access, which here happens in
     * onContentShown.
     */
    private val args: VerticalVideoFragmentArgs by navArgs()

    /**
     * The list fills the feed and each cell is as tall as the list: a media cell grows only when its player comes,
     * so with cells of their own height the list could not yet bring the selected video to the top when it opens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so the list already exists and is configured before its
        // height is overridden.
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.content_recycler_view)
        // Changes the existing params object in place. The new height applies on the next layout
        // pass.
        list.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(cell: View) {
                // Runs on every attach, including for recycled cells, so a cell that comes back is
                // sized to the list again.
                cell.layoutParams.height = list.height
            }

            // Nothing to undo on detach, because the next attach sets the height again.
            override fun onChildViewDetachedFromWindow(cell: View) = Unit
        })
    }

    /**
     * Looks the list up again in the shown content instead of keeping a reference from
     * onViewCreated, and jumps there without animating.
     */
    override fun onContentShown(content: ContentView) =
        content.findViewById<RecyclerView>(R.id.content_recycler_view).scrollToPosition(args.selectedPosition)
}
