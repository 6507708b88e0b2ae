/*
 * Installs the toolbar as this activity's action bar, with an up arrow, home icon and the given
 * title.
 */
package uk.co.quarator.rubik.common

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

fun AppCompatActivity.bindToolbarWithHomeAsUp(toolbar: Toolbar, title: CharSequence?) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    supportActionBar?.setTitle(title)
}
