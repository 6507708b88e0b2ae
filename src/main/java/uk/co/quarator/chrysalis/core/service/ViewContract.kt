/*
 * A sealed set of view states: fetched content of two kinds, each with its fetch time, loading, a
 * network or other error, or a resolved link.
 */
package uk.co.quarator.chrysalis.core.service

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker
import uk.co.quarator.rubik.content.Content

sealed class ViewContract {
    /**
     * contentData is a var and can be swapped after construction, while timeLastFetched stays
     * fixed.
     */
    data class FetchedRubik(var contentData: List<Content>, val timeLastFetched: Long) :
        ViewContract()

    data class FetchedAppCore(var contentData: List<ContentItem>, val timeLastFetched: Long) :
        ViewContract()

    data object Loading : ViewContract()

    sealed class Error : ViewContract() {
        data object NetworkError : Error()
        data object OtherError : Error()
    }

    /**
     * trackers defaults to null, so a link can be built from the uri alone.
     */
    data class ResolvedLink(val uri: String, val trackers: List<Tracker>? = null) :
        ViewContract()
}
