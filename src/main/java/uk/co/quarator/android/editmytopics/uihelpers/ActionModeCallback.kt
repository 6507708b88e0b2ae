/*
 * Shows a contextual action bar for an AppCompat activity. startActionMode stores the menu
 * resource and title, and the activity then calls onCreateActionMode, which inflates them. A
 * tapped item goes to the listener and the mode is closed. However the mode ends,
 * onDestroyActionMode clears the stored mode and tells the EditMyTopicsView to reset its search
 * view and close its action mode.
 */
package uk.co.quarator.android.editmytopics.uihelpers

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import uk.co.quarator.android.editmytopics.EditMyTopicsView

class ActionModeCallback(private val editMyTopicsView: EditMyTopicsView) : ActionMode.Callback {
    @MenuRes
    private var menuResId: Int = 0
    private var title: String? = null
    var onActionItemClickListener: OnActionItemClickListener? = null
    var mode: ActionMode? = null

    /**
     * The view's context must be an AppCompatActivity, or the cast throws a ClassCastException.
     */
    fun startActionMode(view: View, @MenuRes menuResId: Int, title: String? = null) {
        this.menuResId = menuResId
        this.title = title
        (view.context as AppCompatActivity).startSupportActionMode(this)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        onActionItemClickListener?.onActionItemClick(item)
        mode.finish()
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        this.mode = mode
        mode.menuInflater.inflate(menuResId, menu)
        mode.title = title
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        this.mode = null
        editMyTopicsView.removeAndResetSearchView()
        editMyTopicsView.closeActionMode()
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
}
