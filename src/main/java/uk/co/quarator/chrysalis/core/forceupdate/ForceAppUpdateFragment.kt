/*
 * Builds the update screen from the shared error view: its message and retry button are
 * relabelled, and the button opens the store instead of retrying. The no-argument @Inject
 * constructor lets Dagger construct it.
 */
package uk.co.quarator.chrysalis.core.forceupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.databinding.FragmentForceAppUpdateBinding

/**
 * Tells that this version must be updated; its button opens the app's store page (the web store
 * when no store app is installed).
 */
class ForceAppUpdateFragment @Inject constructor() : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentForceAppUpdateBinding.inflate(inflater, container, false).apply {
            defaultErrorView.setErrorMessage(getString(R.string.force_update_message))
            // The retry button is found by id inside the error view so its label can be changed.
            defaultErrorView.findViewById<TextView>(R.id.error_retry).setText(R.string.force_update_action)
            defaultErrorView.setRetryOnClickListener { openStore() }
        }.root

    /**
     * The market scheme is handled by an installed store app; with none, startActivity throws
     * ActivityNotFoundException and the web store page opens instead, both with this app's package
     * name.
     */
    private fun openStore() {
        val packageName = requireContext().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
