/*
 * A one-method callback that passes the trackers of the page just shown to whoever implements it.
 */
package uk.co.quarator.chrysalis.core.track

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker

/**
 * Told when a page's content has been shown, with the page's trackers.
 */
interface OnViewedListener {
    fun onContentViewed(trackers: List<Tracker>)
}
