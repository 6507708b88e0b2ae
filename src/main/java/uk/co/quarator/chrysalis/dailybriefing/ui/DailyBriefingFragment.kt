/*
 * Shows the daily briefing as a pager: a start slate first, then one page per story cover, then an
 * end slate. The fragment asks its view model to fetch the briefing from the URL in its navigation
 * arguments. It collects the view model's state while the view is at least started and switches
 * between the loading, error and pager views accordingly. The pager adapter is set once, on the
 * first fetched state.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.dailybriefing.FadeInAndOutPageTransformer
import uk.co.quarator.chrysalis.dailybriefing.R
import uk.co.quarator.chrysalis.dailybriefing.databinding.FragmentDailyBriefingBinding
import uk.co.quarator.chrysalis.dailybriefing.databinding.FragmentDailyBriefingEndSlatePageBinding
import uk.co.quarator.chrysalis.dailybriefing.databinding.FragmentDailyBriefingStartSlatePageBinding
import uk.co.quarator.chrysalis.dailybriefing.model.LoadState
import uk.co.quarator.chrysalis.dailybriefing.model.StoryCoverViewModel
import uk.co.quarator.chrysalis.dailybriefing.ui.compose.Sunrise

/**
 * The daily briefing: a start slate, one page per story cover and an end slate, swiped or tapped
 * through (left and right thirds of the screen), with the slate texts from the remote config.
 */
class DailyBriefingFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory,
    private val trackingService: TrackingService,
    private val appConfigUseCase: AppConfigUseCase
) : Fragment() {

    private var _binding: FragmentDailyBriefingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentDailyBriefingBinding get() = _binding!!
    /**
     * Built on first use and scoped to this fragment, so the view model and its state outlive a
     * destroyed and recreated view.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[DailyBriefingViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDailyBriefingBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = binding.dailyBriefingViewpager
        pager.setPageTransformer(FadeInAndOutPageTransformer())
        binding.dailyBriefingClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Each tap moves the pager by one page; ViewPager2 clamps the position, so tapping left on
        // the first page or right on the last page does nothing.
        binding.dailyBriefingTapNavLeft.setOnClickListener { pager.currentItem = pager.currentItem - 1 }
        binding.dailyBriefingTapNavRight.setOnClickListener { pager.currentItem = pager.currentItem + 1 }
        val url = DailyBriefingFragmentArgs.fromBundle(requireArguments()).url
        binding.dailyBriefingErrorView.setRetryOnClickListener { viewModel.fetchData(url) }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts it again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.state.collect(::render) }
        }
        // Fetches only while no briefing is held, so a recreated view reuses an already fetched
        // briefing; both Loading and Error start a fetch.
        if (viewModel.state.value !is LoadState.Fetched) viewModel.fetchData(url)
    }

    private fun render(state: LoadState) {
        binding.dailyBriefingLoadingView.isVisible = state is LoadState.Loading
        binding.dailyBriefingErrorView.isVisible = state is LoadState.Error
        binding.dailyBriefingViewpager.isVisible = state is LoadState.Fetched
        if (state is LoadState.Error) binding.dailyBriefingErrorView.setErrorMessage(getString(R.string.daily_briefing_error))
        // The adapter is attached only when the pager has none, so a Fetched state delivered again
        // does not reset the current page. A later Fetched state with other covers leaves the
        // first list in place.
        if (state is LoadState.Fetched && binding.dailyBriefingViewpager.adapter == null) {
            binding.dailyBriefingViewpager.adapter = PagesAdapter(state.storyCovers)
            binding.dailyBriefingIndicator.attachTo(binding.dailyBriefingViewpager)
        }
    }

    private inner class PagesAdapter(private val storyCovers: List<StoryCoverViewModel>) : FragmentStateAdapter(this) {
        /**
         * Two extra pages frame the covers: with three covers there are five pages, where 0 is the
         * start slate, 1 to 3 are covers and 4 is the end slate.
         */
        override fun getItemCount(): Int = storyCovers.size + 2

        override fun createFragment(position: Int): Fragment {
            val slates = appConfigUseCase.appConfig.dailyBriefing
            return when (position) {
                0 -> SlatePageFragment.create(true, slates.startSlateTitle, slates.startSlateSubtitle)
                // With no covers the count is two, so position 1 is the end slate; itemCount - 1
                // is never 0, so the start branch always wins position 0.
                itemCount - 1 -> SlatePageFragment.create(false, slates.endSlateTitle, slates.endSlateSubtitle)
                else -> DailyBriefingPageFragment(trackingService).apply {
                    // Subtracting one skips the start slate, so position 1 maps to the first
                    // cover.
                    arguments = bundleOf("daily_briefing_model_extra" to storyCovers[position - 1])
                }
            }
        }
    }

    /**
     * The greeting page before the stories (with the sunrise) and the "up to date" page after them.
     */
    class SlatePageFragment : Fragment() {
        /**
         * requireArguments throws when create was not used. A missing title or subtitle reaches
         * setText as null and shows as empty text.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val args = requireArguments()
            val title = args.getString(TITLE)
            val subtitle = args.getString(SUBTITLE)
            return if (args.getBoolean(START)) {
                FragmentDailyBriefingStartSlatePageBinding.inflate(inflater, container, false).apply {
                    dailyBriefingStartSlateGreetings.text = title
                    dailyBriefingStartSlateYourBrief.text = subtitle
                    composeSunriseView.setContent { Sunrise() }
                }.root
            } else {
                FragmentDailyBriefingEndSlatePageBinding.inflate(inflater, container, false).apply {
                    dailyBriefingEndSlateUpToDate.text = title
                    dailyBriefingEndSlateCheckBack.text = subtitle
                }.root
            }
        }

        companion object {
            private const val START = "start"
            private const val TITLE = "title"
            private const val SUBTITLE = "subtitle"

            /**
             * The values go into arguments rather than fields, so a fragment the system recreates
             * through its no-argument constructor still finds them.
             */
            fun create(start: Boolean, title: String, subtitle: String) = SlatePageFragment().apply {
                arguments = bundleOf(START to start, TITLE to title, SUBTITLE to subtitle)
            }
        }
    }
}
