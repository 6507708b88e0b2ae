package uk.co.quarator.rubik.hierarchicalcollection

/**
 * A promo that came from search; its metadata goes with the click to the search analytics.
 */
interface SearchItemViewModel {
    val searchApiMetadata: Map<String, String>?
}
