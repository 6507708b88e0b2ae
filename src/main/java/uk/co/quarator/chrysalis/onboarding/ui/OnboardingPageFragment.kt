package uk.co.quarator.chrysalis.onboarding.ui

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.RenderMode
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.co.quarator.chrysalis.onboarding.R
import uk.co.quarator.chrysalis.onboarding.databinding.FragmentOnboardingPageBinding

/**
 * Must be created through newInstance, because pageModel throws when the arguments hold no model.
 */
class OnboardingPageFragment @Inject constructor() : Fragment() {

    private lateinit var binding: FragmentOnboardingPageBinding

    /**
     * Sends a focus event to [onboardingPageTitle] a few times, spaced apart, so that
     * accessibility services move onto it once it is shown.
     */
    private fun nudgeAccessibilityFocus(onboardingPageTitle: View) {
        lifecycleScope.launch {
            // Four tries 150 ms apart, so the last one fires about 600 ms after resume; the job is
            // cancelled only when the lifecycle is destroyed.
            repeat(4) {
                // Give the view time to be shown before each attempt
                delay(150)
                if (!onboardingPageTitle.isAccessibilityFocused) {
                    onboardingPageTitle.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_FOCUSED,
                    )
                }
            }
        }
    }

    private fun isAnimationDisabled(): Boolean {
        // A missing setting defaults to 1f, so only an explicit scale of 0 counts as disabled.
        return Settings.Global.getFloat(
            requireContext().contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f,
        ) == 0f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOnboardingPageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pause the animation and rewind it, unless animations are disabled
        binding.onboardingLottieImage.pauseAnimation()
        // Skipping the rewind keeps the final frame that onViewCreated set when animations are
        // off.
        if (!isAnimationDisabled()) {
            binding.onboardingLottieImage.progress = 0f
        }
    }

    override fun onResume() {
        super.onResume()

        binding.onboardingLottieImage.playAnimation()

        nudgeAccessibilityFocus(binding.onboardingPageTitle)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.ambientBackground.background =
            resources.getDrawable(pageModel.ambientBackgroundDrawableId, null)
        binding.onboardingPageTitle.text = getString(pageModel.pageTextStringId)

        val animationView = binding.onboardingLottieImage

        animationView.setAnimation(pageModel.lottieAnimationRawId)
        animationView.contentDescription =
            getString(pageModel.lottieAnimationContentDescriptionStringId)

        // Use software rendering for the homefeed animation on API 27 and below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 &&
            pageModel.lottieAnimationRawId == R.raw.onboarding_homefeed
        ) {
            animationView.setRenderMode(RenderMode.SOFTWARE)
        }

        // With animations disabled, show the final frame
        if (isAnimationDisabled()) {
            // Progress 1f is the last frame, so the page shows the finished image without playing
            // it.
            animationView.progress = 1f
        }
    }

    // Page model passed in through the fragment arguments by newInstance
    private val pageModel: OnboardingPageFragmentModel
        get() {
            // Reads the arguments again on every access instead of caching the value.
            return arguments?.getParcelable<OnboardingPageFragmentModel>(arg_page_model)
                ?: throw RuntimeException("No page model provided")
        }

    companion object {
        private const val arg_page_model = "arg_page_model"

        @JvmStatic
        fun newInstance(onboardingPageFragmentModel: OnboardingPageFragmentModel) =
            OnboardingPageFragment().apply {
                // Arguments are kept when the fragment is recreated, so the model is restored with
                // them.
                arguments =
                    Bundle().apply {
                        putParcelable(arg_page_model, onboardingPageFragmentModel)
                    }
            }
    }
}
