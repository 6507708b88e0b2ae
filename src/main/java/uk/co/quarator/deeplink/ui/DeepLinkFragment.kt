/*
 * Picks where an opened link leads and leaves the deep link flow. A pending onboarding is checked
 * before the link itself. A missing link goes to the home screen. Any other link is resolved
 * through a view model scoped to the activity. A route to a screen navigates and then finishes the
 * activity. An error state navigates to an error screen inside this graph and then clears the
 * state.
 */
package uk.co.quarator.deeplink.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.deeplink.R

/**
 * Start of the deep link graph: shows progress while the opened link (the activity's intent data)
 * resolves, then opens its screen and closes the deep link activity. A first run goes to onboarding
 * and a missing link to the home screen.
 */
class DeepLinkFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory,
    private val preferencesRepository: PreferencesRepository
) : Fragment() {

    /**
     * While the link resolves, the fragment's whole view is a plain progress bar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = requireActivity().intent.data?.toString()
        when {
            // Onboarding wins over everything, so a first run ignores the link.
            preferencesRepository.showOnboarding -> leaveFor(DeepLinkFragmentDirections.actionDeeplinkFragmentToOnboardingActivity())
            url == null -> leaveFor(DeepLinkFragmentDirections.actionDeeplinkFragmentToDiscoveryActivity())
            else -> {
                // Scoped to the activity, so the view model and its state outlive a recreated
                // fragment view.
                val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DeepLinkViewModel::class.java]
                // LiveData gives the last value to a new observer. That is why each error state is
                // cleared after use, so a recreated view does not navigate to the error screen
                // again. A Navigate state finishes the activity instead.
                viewModel.state.observe(viewLifecycleOwner) { state ->
                    when (state) {
                        is DeepLinkViewModel.State.Navigate -> leaveFor(state.directions)
                        DeepLinkViewModel.State.NetworkError -> findNavController().navigate(
                            DeepLinkFragmentDirections.actionDeeplinkFragmentToNetworkErrorFragment(getString(R.string.deeplink_network_error))
                        ).also { viewModel.clearState() }
                        DeepLinkViewModel.State.Unavailable -> findNavController().navigate(
                            DeepLinkFragmentDirections.actionDeeplinkFragmentToPushUnavailableFragment(getString(R.string.deeplink_unavailable))
                        ).also { viewModel.clearState() }
                        null -> Unit // cleared once its error screen was shown
                    }
                }
                // The link is resolved only on first creation. After a recreation, the view model
                // kept by the activity still holds or will deliver the result, so the call is not
                // repeated.
                if (savedInstanceState == null) viewModel.resolve(url)
            }
        }
    }

    /**
     * Navigation comes before finish, so the next screen is launched from this activity before it
     * closes.
     */
    private fun leaveFor(directions: NavDirections) {
        findNavController().navigate(directions)
        requireActivity().finish()
    }
}
