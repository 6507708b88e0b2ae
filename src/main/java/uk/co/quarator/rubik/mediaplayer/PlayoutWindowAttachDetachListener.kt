/*
 * Hierarchy listener whose add and remove callbacks do nothing; setting it replaces any listener
 * the holder had before.
 */
package uk.co.quarator.rubik.mediaplayer

import android.view.View
import android.view.ViewGroup

/** Set on the cell's player holder when the playout window is attached; it has nothing to do on these changes. */
class PlayoutWindowAttachDetachListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) = Unit

    override fun onChildViewRemoved(parent: View?, child: View?) = Unit
}
