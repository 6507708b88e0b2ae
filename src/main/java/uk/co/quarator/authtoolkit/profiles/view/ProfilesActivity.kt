/*
 * Shows the profiles list in one activity, in picker or manager form, and reports to the app how
 * the visit ended. start stores the dependencies in static providers and launches the activity
 * with a manager flag. The fragment reads that flag to choose the provider for both its view model
 * and its result listener. The create-profile screen replaces the list on the back stack and tells
 * it to reload through a fragment result.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementDependencyProvider
import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementOutcome
import uk.co.quarator.authtoolkit.profiles.domain.CreateProfileDependencyProvider
import uk.co.quarator.authtoolkit.profiles.domain.PickerDependencyProvider
import uk.co.quarator.authtoolkit.profiles.domain.ProfileDependencies
import uk.co.quarator.authtoolkit.profiles.listeners.AddChildListener
import uk.co.quarator.authtoolkitlibrary.R

/**
 * Hosts the profile picker, or the account manager, and tells the app's listener how it ended.
 */
class ProfilesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores ProfilesFragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ProfilesFragment().apply {
                    // The intent's flag is copied into the fragment's arguments and defaults to
                    // picker when absent.
                    arguments = Bundle().apply { putBoolean(MANAGER, intent.getBooleanExtra(MANAGER, false)) }
                })
                .commitNow()
        }
    }

    companion object {
        private const val MANAGER = "manager"

        internal fun start(activity: Activity, dependencies: ProfileDependencies, manager: Boolean) {
            // The providers must be filled before the activity starts because the fragment reads
            // them in onCreateView. The create-profile provider is filled in both modes because
            // either list can add a child.
            if (manager) AccountManagementDependencyProvider.setDependenciesInternal(dependencies)
            else PickerDependencyProvider.setDependenciesInternal(dependencies)
            CreateProfileDependencyProvider.setDependenciesInternal(dependencies)
            activity.startActivity(Intent(activity, ProfilesActivity::class.java).putExtra(MANAGER, manager))
        }
    }

    class ProfilesFragment : Fragment(), AddChildListener {
        private lateinit var viewModel: ProfilePickerViewModel

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val manager = requireArguments().getBoolean(MANAGER)
            // The flag picks the same provider here that start filled for this mode.
            viewModel = (if (manager) AccountManagementDependencyProvider.getViewModel(this)
            else PickerDependencyProvider.getViewModel(this)) as ProfilePickerViewModel
            val adapter = ProfilesListRecyclerAdapter(viewModel, this, null)
            val view = inflater.inflate(R.layout.authtoolkit_profiles_fragment, container, false)
            view.findViewById<RecyclerView>(R.id.profiles_list).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            view.findViewById<View>(R.id.profiles_close).setOnClickListener { viewModel.requestClose() }
            // The listener may be null. Outcomes still finish the activity, but nobody is told of
            // them.
            val listener = (if (manager) AccountManagementDependencyProvider.dependencies else PickerDependencyProvider.dependencies)
                ?.profilePickerResultListener
            viewModel.uiModelLiveData.observe(viewLifecycleOwner) { model ->
                when (model) {
                    is ProfileSelectionUIModel.ShowList -> adapter.profileItemUIModels = model.items
                    is ProfileSelectionUIModel.ShowFallbackList -> adapter.profileItemUIModels = model.items
                    is ProfileSelectionUIModel.ShowAdminOnly -> adapter.profileItemUIModels = model.items
                    is ProfileSelectionUIModel.Finished -> {
                        // Each outcome maps to one listener call, and the activity finishes
                        // afterwards whatever the outcome.
                        when (model.outcome) {
                            AccountManagementOutcome.USER_SELECTED -> listener?.userWasSelected()
                            AccountManagementOutcome.SIGNED_OUT -> listener?.userWasSignedOut()
                            AccountManagementOutcome.CANCELLED -> listener?.selectionCancelled()
                            AccountManagementOutcome.NOT_SHOWN -> listener?.notShown()
                        }
                        requireActivity().finish()
                    }
                    else -> {}
                }
            }
            // A view model kept across recreation already holds its list, so data is fetched only
            // when no list is shown yet.
            if (!viewModel.isProfileListShown()) viewModel.fetchData()
            // CreateProfileFragment posts PROFILE_CREATED on the same fragment manager before
            // popping back, and that reloads the list even when one was shown.
            setFragmentResultListener(CreateProfileFragment.PROFILE_CREATED) { _, _ -> viewModel.forceRefreshProfilesList() }
            return view
        }

        override fun addChildClicked() {
            viewModel.reportAddChildClicked()
            // The list is replaced rather than covered, and the back stack entry lets
            // CreateProfileFragment's popBackStack return to it.
            parentFragmentManager.beginTransaction().replace(android.R.id.content, CreateProfileFragment()).addToBackStack(null).commit()
        }
    }
}
