/*
 * Uses the ViewModelFactory it is constructed with to reach the activity-scoped DeepLinkViewModel.
 * It reads its message from the navigation argument msg.
 */
package uk.co.quarator.deeplink.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.deeplink.R

/**
 * Tells that the link could not be resolved for want of a network: retry resolves it again,
 * cancel closes the deep link activity.
 */
class NetworkErrorDialogFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside don't dismiss it, so only retry or cancel closes it.
        isCancelable = false
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DeepLinkViewModel::class.java]
        return AlertDialog.Builder(requireContext())
            .setMessage(NetworkErrorDialogFragmentArgs.fromBundle(requireArguments()).msg)
            .setPositiveButton(R.string.deeplink_retry) { _, _ ->
                val url = requireActivity().intent.data?.toString()
                // Popping first returns to the destination that opened the dialog, whose observer
                // then receives the retry's result. If the intent has no data, the dialog just
                // closes.
                findNavController().popBackStack()
                url?.let(viewModel::resolve)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> requireActivity().finish() }
            .create()
    }
}
