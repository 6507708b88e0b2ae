/*
 * Plugin contract that mirrors Activity options-menu callbacks; every argument is nullable, so
 * implementations must handle a missing activity, inflater or menu.
 */
package uk.co.quarator.rubik.plugin

import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

interface MenuPlugin {

    fun onCreateOptionsMenu(activity: Activity?, inflater: MenuInflater?, menu: Menu?)

    fun onOptionsItemSelected(activity: Activity?, item: MenuItem?): Boolean
}
