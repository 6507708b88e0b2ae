/*
 * Collects a child's name and date of birth, asks CreateProfileViewModel to create the profile,
 * and on success signals the profiles list through a fragment result and pops itself. The date
 * arrives through dateSelectionListener and is kept in dateOfBirth, which submitting requires. The
 * view model's result LiveData drives the outcome shown.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import uk.co.quarator.authtoolkit.profiles.domain.CreateProfileDependencyProvider
import uk.co.quarator.authtoolkit.profiles.domain.DateOfBirth
import uk.co.quarator.authtoolkitlibrary.R

/**
 * Creates a child profile from a display name and a date of birth picked in DatePickerFragment,
 * then goes back to the profiles list.
 */
class CreateProfileFragment : Fragment() {
    private lateinit var viewModel: CreateProfileViewModel
    private var dateOfBirth: DateOfBirth? = null

    /**
     * Also writes the chosen date into the date button, with the month shifted the same way, so
     * month 5 from the dialog shows as 6.
     */
    val dateSelectionListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        // DatePickerDialog months count from 0.
        dateOfBirth = DateOfBirth(day, month + 1, year)
        view?.findViewById<Button>(R.id.create_profile_date)?.text = getString(R.string.authtoolkit_date_of_birth_value, day, month + 1, year)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model comes from CreateProfileDependencyProvider, which ProfilesActivity.start
        // fills before this screen can open.
        viewModel = CreateProfileDependencyProvider.getViewModel(this) as CreateProfileViewModel
        val view = inflater.inflate(R.layout.authtoolkit_create_profile, container, false)
        val name = view.findViewById<EditText>(R.id.create_profile_name)
        val error = view.findViewById<TextView>(R.id.create_profile_error)
        view.findViewById<View>(R.id.create_profile_date).setOnClickListener { DatePickerFragment().show(parentFragmentManager, DATE_PICKER) }
        view.findViewById<View>(R.id.create_profile_submit).setOnClickListener {
            // Without a date, only the date-of-birth message is shown and the view model is not
            // called. The name is passed exactly as typed.
            dateOfBirth?.let { viewModel.createProfile(name.text.toString(), it) } ?: error.setText(R.string.authtoolkit_date_of_birth)
        }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                // The empty bundle only signals. ProfilesFragment listens for PROFILE_CREATED on
                // the same fragment manager and reloads its list.
                setFragmentResult(PROFILE_CREATED, Bundle())
                parentFragmentManager.popBackStack()
            }.onFailure { error.setText(R.string.authtoolkit_something_has_gone_wrong) }
        }
        return view
    }

    companion object {
        const val PROFILE_CREATED = "profileCreated"
        private const val DATE_PICKER = "datePicker"
    }
}
