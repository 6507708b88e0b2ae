/*
 * Receives the menu item tapped while an ActionModeCallback mode is shown.
 */
package uk.co.quarator.android.editmytopics.uihelpers

import android.view.MenuItem

interface OnActionItemClickListener {
    fun onActionItemClick(item: MenuItem)
}
