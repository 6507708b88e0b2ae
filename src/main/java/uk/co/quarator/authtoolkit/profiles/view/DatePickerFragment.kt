/*
 * Shows a date picker whose initial date comes from the optional calendar field or the current
 * date, and whose selection goes to the listener of the CreateProfileFragment held by the same
 * parent fragment manager. onCreateDialog builds the dialog, caps the selectable range at the
 * current moment, and hooks a show listener that restyles the positive and negative buttons once
 * they exist.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import uk.co.quarator.authtoolkitlibrary.R

class DatePickerFragment : DialogFragment() {

    var calendar: Calendar? = null
    private lateinit var dialog: DatePickerDialog

    /**
     * The buttons only exist after the dialog is shown, hence the call from the show listener; if
     * the interface is not an AlertDialog, both buttons are null and nothing changes.
     */
    private fun styleDialogButtons(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as? AlertDialog
        val okButton: TextView? = dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
        val cancelButton: TextView? = dialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
        okButton?.apply {
            text = getString(R.string.authtoolkit_ok)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.authtoolkit_dark_blue_text_color))
        }
        cancelButton?.apply {
            text = getString(R.string.authtoolkit_cancel)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.authtoolkit_dark_blue_text_color))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Start from the stored calendar, or the current date if none is set
        val cal = calendar ?: Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        dialog = DatePickerDialog(requireContext(), findDateSelectionListener(), year, month, day)
        // Must follow the assignment above, since it reads the lateinit dialog field; dates after
        // now cannot be picked.
        setMaxDateToToday()
        attachShowListener(dialog)
        return dialog
    }

    private fun attachShowListener(dialog: DatePickerDialog) {
        dialog.setOnShowListener { di ->
            styleDialogButtons(di)
        }
    }

    private fun findDateSelectionListener(): DatePickerDialog.OnDateSetListener {
        // Requires a CreateProfileFragment among the parent manager's fragments: if none is found,
        // firstOrNull yields null and the cast throws.
        return parentFragmentManager
            .fragments
            .firstOrNull { it is CreateProfileFragment }
            .let { it as CreateProfileFragment }
            .dateSelectionListener
    }

    private fun setMaxDateToToday() {
        val today = Calendar.getInstance().timeInMillis
        dialog.datePicker.maxDate = today
    }
}
