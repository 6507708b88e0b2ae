/*
 * Tracks a save as in progress, finished or failed, with no payload.
 */
package uk.co.quarator.android.editmytopics

sealed class SaveState {

    object Saving : SaveState()

    object Saved : SaveState()

    object Failed : SaveState()

}
