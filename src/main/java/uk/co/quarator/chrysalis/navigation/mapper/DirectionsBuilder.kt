/*
 * Declares the DSL a directions mapper uses to register one lambda per presentation type. Each
 * lambda turns link data into NavDirections. A separate provider computes directions lazily.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections

/**
 * Registers, per presentation type, how a link becomes navigation directions.
 */
@DirectionsDSL
interface DirectionsBuilder {
    fun dailyBriefing(block: (String) -> NavDirections)
    fun gallery(block: (String) -> NavDirections)
    /**
     * Receives every content URI of the group plus the index of the chosen one, along with the
     * action type and name.
     */
    fun multipleRenderer(block: (contentUris: Array<String>, selectedItemIndex: Int, actionType: String, actionName: String) -> NavDirections)
    fun singleRenderer(block: (contentUri: String, canShare: Boolean) -> NavDirections)
    fun swipeRenderer(block: (contentUris: Array<String>, selectedItemIndex: Int, actionType: String, actionName: String) -> NavDirections)
    fun verticalVideo(block: (contentUri: String, index: Int) -> NavDirections)
    fun video(block: (contentUri: String) -> NavDirections)
    fun web(block: (isExternal: Boolean, contentUri: String) -> NavDirections)
}

/**
 * Computes the directions of a matched ABL destination when asked.
 */
fun interface NavDirectionsProvider {
    /**
     * May return null, so callers must handle a matched destination that yields no directions.
     */
    fun provide(): NavDirections?
}
