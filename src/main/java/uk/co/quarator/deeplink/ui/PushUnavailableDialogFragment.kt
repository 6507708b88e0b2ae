/*
 * Shows a blocking alert with the message passed in the fragment's arguments. It cannot be
 * dismissed by back press or an outside tap, so the only way out is OK, which finishes the hosting
 * activity.
 */
package uk.co.quarator.deeplink.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import javax.inject.Inject

/**
 * Tells that the linked content (often a push notification's story) is not available; OK closes
 * the deep link activity.
 */
class PushUnavailableDialogFragment @Inject constructor() : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With this off, OK is the only way to close the dialog, so the activity always finishes
        // afterwards.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(PushUnavailableDialogFragmentArgs.fromBundle(requireArguments()).msg)
            .setPositiveButton(android.R.string.ok) { _, _ -> requireActivity().finish() }
            .create()
    }
}
