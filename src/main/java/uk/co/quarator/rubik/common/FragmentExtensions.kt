/*
 * Does the same toolbar setup as the activity version, but reaches the activity through the
 * fragment's context, and does nothing unless that context is an AppCompatActivity.
 */
package uk.co.quarator.rubik.common

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

fun Fragment.bindToolbarWithHomeAsUp(toolbar: Toolbar, title: CharSequence?) {
    val activity = (context as? AppCompatActivity)
    activity?.let {
        it.setSupportActionBar(toolbar)
        it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        it.supportActionBar?.setDisplayShowHomeEnabled(true)
        it.supportActionBar?.title = title
    }
}
