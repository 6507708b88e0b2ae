/*
 * Shows one story cover page from a StoryCoverViewModel read from the fragment arguments: the same
 * image in two views, the title, the summary and a read button. Tapping the button reports each
 * tracker's payloads to the tracking service, then opens the article activity through the parent
 * fragment's NavController. The tracking service arrives by constructor injection, so a fragment
 * factory that supplies it has to create this fragment.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.listener.DebounceOnClickListener
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.dailybriefing.R
import uk.co.quarator.chrysalis.dailybriefing.databinding.FragmentDailyBriefingPageBinding
import uk.co.quarator.chrysalis.dailybriefing.loadImage
import uk.co.quarator.chrysalis.dailybriefing.model.StoryCoverViewModel
import uk.co.quarator.chrysalis.navigation.navigateSafely
import uk.co.quarator.rubik.imageloader.GlideImageLoader

class DailyBriefingPageFragment @Inject constructor(
    private val trackingService: TrackingService
) : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; binding throws outside that
     * window.
     */
    private var _binding: FragmentDailyBriefingPageBinding? = null
    private val binding: FragmentDailyBriefingPageBinding get() = _binding!!
    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    private val imageLoader: GlideImageLoader by lazy { GlideImageLoader(requireContext()) }
    private val storyCoverModel by lazy {
        // A missing key or a value of another type yields null, and then onViewCreated leaves the
        // views empty and sets no click listener.
        requireArguments().get("daily_briefing_model_extra") as? StoryCoverViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDailyBriefingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storyCoverModel?.let { coverModel ->
            binding.run {
                // Both image views load the same url and sizing; only this one receives a content
                // description.
                dailyBriefingImage.loadImage(coverModel.imageUrl, coverModel.imageSizingMethod, imageLoader)
                (getString(R.string.image_content_description_template, coverModel.imageDescription)).let {
                    dailyBriefingImage.contentDescription = it
                }
                dailyBriefingImageFlip.loadImage(coverModel.imageUrl, coverModel.imageSizingMethod, imageLoader)
                dailyBriefingTitle.text = coverModel.title
                dailyBriefingSummary.text = coverModel.summary
                dailyBriefingReadStoryButton.text = getString(R.string.button_article)
                dailyBriefingReadStoryButton.setOnClickListener(
                    DebounceOnClickListener { navigateToArticle() }
                )
            }
        }
    }

    private fun navigateToArticle() {
        // One tracking call is made for each tracker, before navigation.
        storyCoverModel?.let { storyCoverModel ->
            storyCoverModel.trackers.forEach { tracker ->
                trackingService.trackUserActionAtiV2(tracker.payloads)
            }
            // If there is no parent fragment, the chain stops here and nothing navigates, though
            // the trackers have already fired.
            parentFragment
                ?.findNavController()
                ?.navigateSafely(
                    R.id.dailyBriefingFragment,
                    DailyBriefingFragmentDirections.actionDailyBriefingFragmentToArticleActivity(
                        arrayOf(storyCoverModel.articleUrl),
                    )
                )
        }
    }
}
