/*
 * Builds the settings screen from an XML preference resource and wires each entry to behaviour.
 * Flavour checks on AppInfo hide or show entries, click handlers open web pages, the store,
 * licences or notification settings, and change handlers apply dark mode or restart the app.
 * Handlers are private functions that receive the fragment as `s` and reach the injected services
 * through it, while PreferencesRepository supplies every stored value they read or write. onCreate
 * does all wiring after the hierarchy is inflated, onViewCreated sets up the toolbar, list
 * decoration and page tracking, and onResume can close the host activity.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.referer.Referer
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.restartApp
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.settings.R
import uk.co.quarator.chrysalis.settings.afterPreferenceChange
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher
import uk.co.quarator.chrysalis.settings.preferenceClick
import uk.co.quarator.chrysalis.settings.ui.decoration.PinLastItemToBottomItemDecoration

/**
 * Dependencies arrive through the constructor, so the fragment has no no-argument constructor and
 * must be created by a fragment factory that supplies them.
 */
@Suppress("TooManyFunctions")
class SettingsFragment @Inject constructor(
    private val trackingService: TrackingService,
    private val appInfo: AppInfo,
    private val preferencesRepository: PreferencesRepository,
    private val notificationSettingsLauncher: NotificationSettingsLauncher,
    private val useCase: AppConfigUseCase,
    private val pushService: PushService,
    private val signInProvider: SignInProvider,
) : PreferenceFragmentCompat() {

    /**
     * NOT_A_VALID_URL is shown by openWebPageCustomUrl and NOT_SUPPORTED_MESSAGE by
     * showUnsupportedToast.
     */
    companion object {
        const val NOT_A_VALID_URL = "Please enter a valid webpage URL"
        const val NOT_SUPPORTED_MESSAGE = "Not supported for this app flavour"
    }

    /**
     * Lazy so requireContext runs only on first clipboard use, once the fragment is attached;
     * evaluating it at construction would throw because there is no context yet. The value can be
     * null, which callers handle with a safe call.
     */
    private val clipboardManagerLazy = lazy {
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
    }

    /**
     * Starts as an empty CompositeDisposable and is released in onDestroyView.
     */
    private var disposable: Disposable = CompositeDisposable()

    /**
     * Stores the text as a plain-text clip labelled "id"; nothing is copied when no clipboard
     * service is returned.
     */
    private fun copyToClipboard(id: CharSequence) {
        getClipboard()?.setPrimaryClip(ClipData.newPlainText("id", id))
    }

    private fun getClipboard() = clipboardManagerLazy.value

    /**
     * rootKey lets the same XML resource be opened at a nested screen.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isDisposed check keeps repeated view destruction from disposing twice.
        if (!disposable.isDisposed) disposable.dispose()
    }

    /**
     * Runs each time the screen comes back to the front, so signing out elsewhere, for example in
     * the account manager, closes the activity on return; isAdded guards requireActivity.
     */
    override fun onResume() {
        super.onResume()
        // If the app is UK flavour and user is not signed in close this screen
        if (appInfo.isUKApp && !signInProvider.isSignedIn && isAdded) {
            requireActivity().finish()
        }
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate inflates the hierarchy through onCreatePreferences, so every
        // findPreference below runs against loaded preferences; a key missing from the XML is
        // skipped by the safe call.
        super.onCreate(savedInstanceState)
        updateAppInfoSummary()
        // The developer category is switched on only for internal builds; otherwise it keeps
        // whatever enabled and visible state the XML gives it.
        findPreference<PreferenceCategory>(getString(R.string.key_developer_settings_category))?.let { category ->
            if (appInfo.isInternal) {
                category.isEnabled = true
                category.isVisible = true
            }
        }

        // In the UK flavour this and the following entries (terms, contact us, the two
        // notification entries and other apps) are hidden.
        findPreference<Preference>(getString(R.string.key_privacy_policy))?.let { privacyPolicy ->
            if (appInfo.isUKApp) {
                privacyPolicy.isVisible = false
            }
        }

        findPreference<Preference>(getString(R.string.key_privacy_settings))

        findPreference<Preference>(getString(R.string.key_terms_of_use))?.let { termsOfUse ->
            if (appInfo.isUKApp) {
                termsOfUse.isVisible = false
            }
        }

        findPreference<Preference>(getString(R.string.key_contact_us))?.let { preference ->
            if (appInfo.isUKApp) {
                preference.isVisible = false
            }
        }

        findPreference<Preference>(getString(R.string.key_db_notification_instant))?.let { preference ->
            if (appInfo.isUKApp) {
                preference.isVisible = false
            }
        }

        findPreference<Preference>(getString(R.string.key_db_notification_time))?.let { preference ->
            if (appInfo.isUKApp) {
                preference.isVisible = false
            }
        }

        findPreference<Preference>(getString(R.string.key_other_bbc_apps))?.let { preference ->
            if (appInfo.isUKApp) {
                preference.isVisible = false
            }
        }

        // Shows the stored audience segment as the entry's summary.
        findPreference<Preference>(getString(R.string.key_segmentation_group))?.let { segmentation ->
            segmentation.summary = preferencesRepository.audienceSegment
        }

        // `o` is the proposed new value and is cast to Boolean, so the key must belong to a
        // two-state preference. An enabled preference pushes the choice to both push statistics
        // and tracking, and switching on also starts a tracking session. Returning true lets the
        // preference store the new value.
        findPreference<Preference>(getString(R.string.key_analytics_enabled))?.onPreferenceChangeListener =
            object : Preference.OnPreferenceChangeListener {
                override fun onPreferenceChange(preference: Preference, o: Any?): Boolean {
                    if (preference.isEnabled) {
                        val newValue = o as Boolean
                        pushService.setStatsCollectionEnabled(newValue)
                        trackingService.setEnabled(newValue)
                        if (newValue) {
                            trackingService.startSession()
                        }
                        return true
                    }
                    return true
                }
            }

        // Only non-UK flavours show the unsupported toast; the UK flavour hides this entry anyway.
        preferenceClick(
            R.string.key_db_notification_time,
            { showUnsupportedToast(this, it) },
        )

        // The switch starts from the repository value, and toggleTopicsCarousel writes changes
        // back on click.
        findPreference<SwitchPreferenceCompat>(getString(R.string.key_settings_preference_is_topics_carousel_enabled))?.let {
            it.isChecked = preferencesRepository.isTopicsCarouselEnabled
        }

        // Account settings are shown and clickable only in the UK flavour, and the divider below
        // follows the same rule.
        findPreference<Preference>(getString(R.string.key_user_account_settings))?.let { preference ->
            if (appInfo.isUKApp) {
                preference.apply {
                    setOnPreferenceClickListener { showAccountManager(this@SettingsFragment,it) }
                }
            } else {
                preference.isVisible = false
            }
        }
        findPreference<Preference>(getString(R.string.key_user_account_divider))?.let { preference ->
            if (!appInfo.isUKApp) {
                preference.isVisible = false
            }
        }

        // The summary holds the push test configurator's device identifier only when appId ends in
        // ".internal", for example "uk.example.internal"; any other id shows "Not available". The
        // click copies whatever the summary holds, so in that case it copies the text "Not
        // available".
        findPreference<Preference>(getString(R.string.key_notification_device_id))?.let { preference ->
            preference.summary = if (appInfo.appId.endsWith(".internal")) {
                provideCoreComponent().pushService.getTestConfigurator().getDeviceIdentifier()
            } else {
                "Not available"
            }
            preference.setOnPreferenceClickListener { copyDeviceId(this, it) }
        }

        preferenceClick(R.string.key_terms_of_use, { openTermsPage(this, it) })

        preferenceClick(R.string.key_privacy_policy, { openPrivacyPage(this, it) })

        preferenceClick(R.string.key_contact_us, { openContactUsPage(this, it) })

        preferenceClick(R.string.key_other_bbc_apps, { openOtherBbcApps(this, it) })

        preferenceClick(R.string.key_third_party_libraries, { openLicensesPage(this, it) })

        // Changing the dark theme entry re-applies the stored night mode straight away.
        afterPreferenceChange(R.string.key_dark_theme) { applyDarkMode(this) }

        preferenceClick(R.string.key_notification_settings, { openNotificationSettings(this, it) })

        // Clicks on privacy settings are routed to a handler that does nothing.
        preferenceClick(R.string.key_privacy_settings, { ignoreClick(it) })

        // All five keys share one action, which restarts the app after any of them changes.
        afterPreferenceChange(
            R.string.pref_key_optimizely_dev_environment_flag,
            R.string.pref_key_optimizely_dev_tablet_flag,
            R.string.key_new_home_screen_enabled,
            R.string.key_new_article_screen_enabled,
            R.string.key_new_search_cold_state_enabled,
        ) { restartApp(this) }

        // The custom article and web page entries open whatever URL is stored in the repository.
        preferenceClick(R.string.key_abl_article_page_custom_url_go_to, { openArticlePageCustomUrl(this, it) })

        preferenceClick(R.string.key_webpage_custom_url_go_to, { openWebPageCustomUrl(this, it) })

        // Resets the onboarding flags so onboarding is shown again.
        preferenceClick(R.string.key_reset_onboarding_flag, { resetOnboarding(this, it) })

        // Listens on the same key that was initialised above, keeping switch and repository in
        // step.
        preferenceClick(
            R.string.key_settings_preference_is_topics_carousel_enabled,
            { toggleTopicsCarousel(this, it) },
        )
    }

    private fun showUnsupportedToast(s: SettingsFragment, it: Preference) {
        // On the UK flavour the click does nothing.
        if (s.appInfo.isUKApp.not()) Toast.makeText(s.requireContext(), NOT_SUPPORTED_MESSAGE, LENGTH_SHORT).show()
    }

    private fun ignoreClick(ignore: Preference) = Unit

    private fun openNotificationSettings(s: SettingsFragment, it: Preference) {
        // Launches the notification settings with the legacy settings style so they match this
        // screen.
        s.notificationSettingsLauncher.launch(
            context = s.requireContext(),
            style = R.style.BBCNews_Chrysalis_Legacy_Settings,
        )
    }

    private fun applyDarkMode(s: SettingsFragment) {
        // Sets the process-wide default night mode from the stored preference; AppCompat applies
        // it to running activities.
        AppCompatDelegate.setDefaultNightMode(s.preferencesRepository.darkModePreference)
    }

    private fun openLicensesPage(s: SettingsFragment, it: Preference) {
        s.navigateToLicenses(s.findNavController())
    }

    private fun openOtherBbcApps(s: SettingsFragment, it: Preference) {
        s.openStorePage()
    }

    private fun openContactUsPage(s: SettingsFragment, it: Preference) {
        s.navigateToContactUs(s.findNavController())
    }

    private fun openPrivacyPage(s: SettingsFragment, it: Preference) {
        s.navigateToPrivacy(s.findNavController())
    }

    private fun openTermsPage(s: SettingsFragment, it: Preference) {
        s.navigateToTerms(s.findNavController())
    }

    private fun copyDeviceId(s: SettingsFragment, it: Preference): Boolean {
        // The summary is read from the clicked preference, so the copied text is exactly what the
        // entry displays; the toast is shown even when the summary is null. Returning true marks
        // the click as handled.
        it.summary?.let { summary ->
            s.copyToClipboard(summary)
        }
        Toast.makeText(s.requireContext(), "Device Id copied to clipboard", LENGTH_SHORT).show()
        return true
    }

    private fun showAccountManager(s: SettingsFragment, it: Preference): Boolean {
        // Returning true marks the click as handled.
        s.signInProvider.showAccountManager(s.requireActivity())
        return true
    }

    private fun restartApp(s: SettingsFragment) {
        // A detached fragment has no context, and then no restart happens.
        s.context?.restartApp(referer = Referer.NONE)
    }

    private fun openArticlePageCustomUrl(s: SettingsFragment, it: Preference) {
        // The article destination receives a one-element array holding the stored URL, which is
        // not validated here.
        s.findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToArticleActivity(arrayOf(s.preferencesRepository.customArticlePageUrl)))
    }

    private fun openWebPageCustomUrl(s: SettingsFragment, it: Preference) {
        // Only a value matched by Patterns.WEB_URL navigates, as an in-app web page with no email
        // body; an empty or malformed stored URL shows the toast instead.
        if (Patterns.WEB_URL.matcher(s.preferencesRepository.customWebPageUrl).matches()) {
            s.findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToWeb(
                    url = s.preferencesRepository.customWebPageUrl,
                    emailBody = "",
                    isExternal = false,
                ),
            )
        } else {
            Toast.makeText(s.requireContext(), NOT_A_VALID_URL, LENGTH_SHORT).show()
        }
    }

    private fun resetOnboarding(s: SettingsFragment , it: Preference) {
        // Sets both the global onboarding flag and the three per-page flags, so every listed
        // onboarding page appears again.
        s.preferencesRepository.setShowOnboarding(true)
        s.preferencesRepository.setShowOnboardingPage(R.string.key_show_onboarding_chrysalis_update, true)
        s.preferencesRepository.setShowOnboardingPage(R.string.key_show_onboarding_notifications, true)
        s.preferencesRepository.setShowOnboardingPage(R.string.key_show_onboarding_my_news, true)
    }

    private fun toggleTopicsCarousel(s: SettingsFragment, it: Preference) {
        // The cast requires a SwitchPreferenceCompat at this key, and the new state is read from
        // isChecked when the handler runs.
        s.preferencesRepository.setTopicsCarouselEnabled((it as SwitchPreferenceCompat).isChecked)
    }

    private fun navigateToContactUs(controller: NavController) {
        // Navigation is skipped when the fragment has no context.
        context?.let {
            // The contact page opens as an in-app web page at the remote-config contact URI.
            controller.navigate(
                SettingsFragmentDirections.actionSettingsFragmentToWeb(
                    url = useCase.appConfig.contactUsUri,
                    emailBody = "",
                    isExternal = false,
                ),
            )
        }
    }

    private fun navigateToLicenses(controller: NavController) {
        controller.navigate(SettingsFragmentDirections.actionSettingsFragmentToLicenseActivity())
    }

    private fun navigateToPrivacy(controller: NavController) {
        // The privacy page opens as an in-app web page at the remote-config privacy URL.
        controller.navigate(
            SettingsFragmentDirections.actionSettingsFragmentToWeb(
                url = useCase.appConfig.privacyUrl,
                emailBody = "",
                isExternal = false,
            ),
        )
    }

    private fun navigateToTerms(controller: NavController) {
        // The terms page opens as an in-app web page at the remote-config terms URL.
        controller.navigate(
            SettingsFragmentDirections.actionSettingsFragmentToWeb(
                url = useCase.appConfig.termsUrl,
                emailBody = "",
                isExternal = false,
            ),
        )
    }

    private fun openStorePage() {
        // Opens the remote-config store URL with ACTION_VIEW for whichever installed app handles
        // it.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(useCase.appConfig.storeUrl)
        }
        // startActivity throws when no activity can handle the intent; runCatching turns that into
        // a logged error and a long toast instead of a crash.
        runCatching { this@SettingsFragment.context?.startActivity(intent) }
            .onFailure {
                Timber.e(it)
                Toast.makeText(
                    context,
                    resources.getString(R.string.settings_missing_google_play),
                    Toast.LENGTH_LONG,
                ).show()
            }
    }

    private fun updateAppInfoSummary() {
        findPreference<Preference>(getString(R.string.key_about_the_app))?.let {
            it.title = getString(R.string.settings_app_info_title)
            // Fills the summary template with versionName and versionCode, the code converted to a
            // string first.
            it.summary = getString(
                R.string.settings_app_info_summary,
                appInfo.versionName,
                appInfo.versionCode.toString(),
            )
        }
    }

    private fun setupToolbar() {
        (requireActivity() as? AppCompatActivity)?.apply {
            val activity = this
            // The toolbar is looked up in the host activity, not in this fragment's view, and its
            // navigation icon triggers the activity's back handling.
            findViewById<Toolbar>(R.id.toolbar).apply {
                setNavigationOnClickListener {
                    activity.onBackPressed()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Keeps the last preference row pinned to the bottom of the list.
        listView.addItemDecoration(PinLastItemToBottomItemDecoration())
        // Records a settings page view each time the view is created.
        trackingService.track(Event.Navigate(name = "news.settings.page", type = "Settings"))
    }
}
