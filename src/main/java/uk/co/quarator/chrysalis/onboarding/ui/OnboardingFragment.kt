/*
 * Runs a paged onboarding flow: at construction it builds the list of screens from per-page
 * preference flags and the notification permission state, then hands that list to a ViewPager2
 * with swiping disabled. Each page change posts a rebind of the shared action and "maybe later"
 * buttons to that page's model, whose lambdas advance the pager, request notification permission
 * or finish. Back steps to the previous page, or finishes the activity from the first page.
 * Completing clears the overall onboarding flag and each shown page's flag, then either opens the
 * discovery activity in a cleared task or finishes, as the launching intent chose.
 */
package uk.co.quarator.chrysalis.onboarding.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.track.trackLocalPageViewAtiV2
import uk.co.quarator.chrysalis.onboarding.R
import uk.co.quarator.chrysalis.onboarding.databinding.FragmentOnboardingBinding
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher

class OnboardingFragment @Inject constructor(
  private val trackingService: TrackingService,
  private val preferencesRepository: PreferencesRepository,
  private val notificationSettingsLauncher: NotificationSettingsLauncher,
  notificationsPermissionStatus: NotificationsPermissionStatus
) : Fragment() {

  private lateinit var binding: FragmentOnboardingBinding
  /**
   * Filled once in init and not reassigned afterwards; its order is the page order used by the
   * pager, the indicator and the page index checks.
   */
  private var screenModels : List<OnboardingScreenModel> = listOf<OnboardingScreenModel>()

  /**
   * Overwritten in onCreate from the activity intent, still defaulting to true when the extra is
   * absent; it decides where completeOnboarding goes.
   */
  private var launchDiscoveryOnCompletion = true

  /**
   * The lambdas in these models run only from click listeners set in bindScreen, so they execute
   * while the binding is inflated and the fragment has a context.
   */
  private val introductionScreen = OnboardingScreenModel(
    R.string.key_show_onboarding_chrysalis_update,
    OnboardingPageFragmentModel(
      R.string.onboarding_introduction_page_title,
      R.drawable.onboarding_ambient_background_1,
      R.raw.onboarding_homefeed,
      R.string.onboarding_introduction_animation_content_description
    ),
    R.string.next,
    actionFn = {
      trackAction(getString(R.string.onboarding_introduction_action_name))
      goToNextPage()
    },
    nextTextStringId = null,
    nextFn = null,
    pageName = R.string.onboarding_introduction_page_name
  )

  /**
   * Its primary button asks for notification permission instead of advancing; this is the only
   * screen with a secondary button, which advances instead.
   */
  private val notificationsScreen = OnboardingScreenModel(
    R.string.key_show_onboarding_notifications,
    OnboardingPageFragmentModel(
      R.string.onboarding_notifications_page_title,
      R.drawable.onboarding_ambient_background_3,
      R.raw.onboarding_notifications,
      R.string.onboarding_notifications_animation_content_description
    ),
    R.string.ok_thanks,
    actionFn = {
      trackAction(getString(R.string.onboarding_notifications_ok_thanks_action_name))
      requestNotifications()
    },
    nextTextStringId = R.string.maybe_later,
    nextFn = {
      trackAction(getString(R.string.onboarding_notifications_maybe_later_action_name))
      goToNextPage()
    },
    pageName = R.string.onboarding_notifications_page_name
  )

  private val myNewsScreen = OnboardingScreenModel(
    R.string.key_show_onboarding_my_news,
    OnboardingPageFragmentModel(
      R.string.onboarding_my_news_page_title,
      R.drawable.onboarding_ambient_background_3,
      R.raw.onboarding_mynews,
      R.string.onboarding_my_news_animation_content_description
    ),
    R.string.got_it,
    actionFn = {
      trackAction(getString(R.string.onboarding_updating_migration_mynews_got_it_action_name))
      goToNextPage()
    },
    nextTextStringId = null,
    nextFn = null,
    pageName = R.string.news_onboarding_updating_migration_mynews_page
  )

  /**
   * Kotlin runs property initialisers and init blocks in declaration order, so this must stay
   * below the three screen properties or it would add nulls. Pages are added as introduction, my
   * news, notifications; for example, with only the my news and notifications flags set and
   * permission not granted, the pager shows two pages in that order.
   */
  init {
    val builder = screenModels.toMutableList()

    if (preferencesRepository.getShowOnboardingPage(introductionScreen.sharedPreferencesKey)) builder.add(introductionScreen)

    if (preferencesRepository.getShowOnboardingPage(myNewsScreen.sharedPreferencesKey))
      builder.add(myNewsScreen)

    // The notifications page is skipped whenever permission is already granted, whatever its
    // stored flag says.
    if (!notificationsPermissionStatus.isNotificationsPermissionGranted() &&
      preferencesRepository.getShowOnboardingPage(notificationsScreen.sharedPreferencesKey))
      builder.add(notificationsScreen)

    screenModels = builder
  }

  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // user presses back on an onboarding page other than the first page, so go to previous page
      if (getCurrentPage() > 0) binding.onboardingViewpager.setCurrentItem(getCurrentPage() - 1, true)
      else {
        // we are on the first page of onboarding, so finish the activity
        trackAction(getString(R.string.onboarding_updating_migration_introduction_dismiss))
        requireActivity().finish()
      }
    }
  }

  private lateinit var activityResultLauncher : ActivityResultLauncher<String>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered with this fragment as lifecycle owner, so the callback is removed when the
    // fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    launchDiscoveryOnCompletion = requireActivity().intent.getBooleanExtra(OnboardingActivity.LAUNCH_DISCOVERY_ACTIVITY_ON_COMPLETION, true)
    // Registration happens in onCreate because registerForActivityResult must be called before the
    // fragment reaches the started state.
    activityResultLauncher = registerForActivityResult(
      ActivityResultContracts.RequestPermission()
    ) { isGranted ->
      onPermissionResult(isGranted)
    }
  }

  /**
   * The grant result is ignored; granting or denying both end onboarding.
   */
  private fun onPermissionResult(isGranted : Boolean){
    completeOnboarding()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentOnboardingBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpViewPager()
  }

  private fun setUpViewPager() {
    binding.onboardingViewpager.adapter = OnboardingFragmentAdapter(this, screenModels)

    binding.onboardingViewpager.registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          onPageChanged(position)
        }
      })
    // disable swiping
    binding.onboardingViewpager.isUserInputEnabled = false
    binding.onboardingIndicator.attachTo(binding.onboardingViewpager)
    val currentPageIndex = binding.onboardingViewpager.currentItem

    // Accessibility - hide the indicator if there's only 1 page
    binding.onboardingIndicator.visibility = if (screenModels.size > 1) View.VISIBLE else View.GONE
  }

  /**
   * Example: with three pages, from index 1 it moves to index 2; from index 2 it completes
   * onboarding.
   */
  private fun goToNextPage() {
    if (getCurrentPage() < getLastPageIndex()) {
      binding.onboardingViewpager.setCurrentItem(getCurrentPage() + 1, true)
    } else {
      completeOnboarding()
    }
  }

  /**
   * On API 33 and above the system permission dialog is shown and onboarding completes in
   * onPermissionResult; below that, onboarding completes at once and the settings launcher is
   * started with the legacy settings style.
   */
  private fun requestNotifications(){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      activityResultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
    else {
      completeOnboarding()
      notificationSettingsLauncher.launch(requireContext(), R.style.BBCNews_Chrysalis_Legacy_Settings)
    }
  }

  private fun completeOnboarding() {
    // Remember not to show onboarding again
    preferencesRepository.setShowOnboarding(false)
    // Only the flags of pages shown in this run are cleared; pages filtered out at construction
    // keep their stored values.
    screenModels.forEach { preferencesRepository.setShowOnboardingPage(it.sharedPreferencesKey, false)
    }
    if (launchDiscoveryOnCompletion)
      // Exit onboarding
      findNavController().navigate(
        OnboardingFragmentDirections.actionOnboardingFragmentToDiscoveryActivity(),
        ActivityNavigatorExtras(flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
      )
    else
      requireActivity().finish()
  }

  private fun getCurrentPage(): Int {
    return binding.onboardingViewpager.currentItem
  }

  private fun getPageCount(): Int {
    return screenModels.size
  }

  private fun getLastPageIndex(): Int {
    return getPageCount() - 1
  }

  /**
   * Posting defers bindScreen until the current message finishes, so binding happens after the
   * pager has completed its own page switch.
   */
  private fun onPageChanged(position: Int) {
    // Ensure the Binding is updated once this current execution has finished as we are sometimes seeing
    // errors when trying to bind to the model
    binding.buttonContainer.post {
      bindScreen(position)
    }
  }

  private fun bindScreen(position : Int){
    // The posted runnable can run after the fragment has detached; the null context check skips
    // binding then, because getString would throw.
    if (context != null) {
      val screenModel = screenModels[position]
      binding.actionButton.text = getString(screenModel.actionTextStringId)
      binding.actionButton.setOnClickListener { onActionClick(screenModel) }
      binding.maybeLater.visibility = if (screenModel.nextTextStringId != null) View.VISIBLE else View.GONE
      // The label is reset to an empty string even when hidden, so no text from an earlier page
      // lingers.
      binding.maybeLater.text = screenModel.nextTextStringId?.let { getString(it) } ?: ""
      binding.maybeLater.setOnClickListener { onNextClick(screenModel) }

      screenModel.pageName?.let { trackPageView(getString(it)) }

      // Accessibility - update the content description of the page indicators for screen readers
      binding.onboardingIndicator.contentDescription = String.format(
        getString(R.string.onboarding_page_indicator_content_description),
        getCurrentPage() + 1,
        getPageCount()
      )
    }
  }

  /**
   * Sends one ati_v2 payload marked as a foreground tap; a null name sends nothing.
   */
  private fun trackAction(actionName: String?) {
    actionName?.let {
      val action = Event.Action(
        listOf(
          Event.Payload(
            "ati_v2",
            mapOf(
              "event_action" to it,
              "event_category" to "tap",
              "is_background" to "false"
            )
          )
        )
      )
      trackingService.track(action)
    }
  }

  private fun trackPageView(pageName: String?) {
    pageName?.let { trackingService.trackLocalPageViewAtiV2(it) }
  }

  private fun onActionClick(screenModel: OnboardingScreenModel){
    screenModel.actionFn()
  }

  private fun onNextClick(screenModel: OnboardingScreenModel){
    // Screens without a secondary action have a null nextFn, so a click does nothing; bindScreen
    // also hides the button for them.
    screenModel.nextFn?.invoke()
  }
}
