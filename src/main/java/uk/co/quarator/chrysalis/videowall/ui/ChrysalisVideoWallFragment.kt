package uk.co.quarator.chrysalis.videowall.ui

import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.index.ui.IndexFragment
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins

/**
 * The video wall: the page at content_id, fetched and shown as a topic page is; its video items play in the
 * media cell.
 */
class ChrysalisVideoWallFragment(
    contentCellPlugins: ContentCellPlugins,
    viewModelFactory: ViewModelFactory,
    chartBeat: ChartBeat,
    preferencesRepository: PreferencesRepository,
    appFlavour: AppFlavour
) : IndexFragment(contentCellPlugins, viewModelFactory, chartBeat, preferencesRepository, appFlavour)
