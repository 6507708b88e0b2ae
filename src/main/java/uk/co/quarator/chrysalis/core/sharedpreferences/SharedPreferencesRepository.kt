/*
 * Stores and reads app settings, feature flags, onboarding state and rating-prompt counters in one
 * SharedPreferences instance, implementing PreferencesRepository. Every key is a string resource
 * resolved through the context on each access, so renaming a resource changes which stored entry
 * is read. Getters pass a default to the preferences lookup, and that default becomes the answer
 * whenever the key was never written. Writes go through edit() and mostly apply(), so the
 * in-memory value changes at once and the disk write follows later. Callers can watch chosen keys
 * through registerListener, which ties a change listener to a lifecycle.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreference
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreferenceMapper

class SharedPreferencesRepository @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val darkModePreferenceMapper: DarkModePreferenceMapper,
    private val appInfo: AppInfo
) : PreferencesRepository {

    /**
     * Returns false on every call; no stored preference is consulted.
     */
    override val isAutoPlayEnabled: Boolean
        get() = false

    override val isAblTestEnabled: Boolean
        get() = sharedPreferences.getBoolean(
            context.getString(R.string.key_abl_test_enabled),
            false
        )

    override val isNewSearchColdStateEnabled: Boolean
        get() =
            sharedPreferences.getBoolean(
                context.getString(R.string.key_new_search_cold_state_enabled),
                false
            )

    /**
     * Defaults to true, unlike most flags here, so the carousel is on until
     * setTopicsCarouselEnabled(false) stores otherwise.
     */
    override val isTopicsCarouselEnabled: Boolean
        get() = sharedPreferences.getBoolean(
            context.getString(R.string.key_settings_preference_is_topics_carousel_enabled),
            true
        )

    override val isAnalyticsEnabled: Boolean
        get() = sharedPreferences.getBoolean(
        context.getString(R.string.key_analytics_enabled),
        true
    )

    /**
     * Uses commit() rather than apply(), so the segment is written to disk before the call
     * returns; the annotation silences the lint warning about blocking commits.
     */
    @SuppressLint("ApplySharedPref")
    override fun setAudienceSegment(segment: String) {
        sharedPreferences.edit().putString(
            context.getString(R.string.key_audience_segmentation),
            segment
        ).commit()
    }

    /**
     * Yields an empty string, not null, when no segment was ever set or after clearAudienceSegment
     * removed it.
     */
    override val audienceSegment: String?
        get() {
        return sharedPreferences.getString(
            context.getString(R.string.key_audience_segmentation),
            ""
        )
    }

    override fun clearAudienceSegment() {
        sharedPreferences.edit().remove(
            context.getString(R.string.key_audience_segmentation)
        ).apply()
    }

    override val isNewHomeScreenEnabled: Boolean
        get() =
            sharedPreferences.getBoolean(
                context.getString(R.string.key_new_home_screen_enabled),
                false
            )

    override val isNewArticleScreenEnabled: Boolean
        get() =
            sharedPreferences.getBoolean(
                context.getString(R.string.key_new_article_screen_enabled),
                false
            )

    /**
     * The elvis fallback turns a null lookup result into an empty string, so callers get a
     * non-null value.
     */
    override val customWebPageUrl: String
        get() = sharedPreferences.getString(
        context.getString(R.string.key_webpage_custom_url),
        ""
    ) ?: ""

    /**
     * The stored choice, or the live value when the key is absent, is handed to the mapper
     * together with every option string and the custom discovery URL, so the mapper can compare
     * the choice against each option. The custom URL comes from the same key that
     * customDiscoveryPageUrl reads.
     */
    override val discoveryAPI: DiscoveryApiPreference
        get() = DiscoveryApiPreferenceMapper.map(
        selectedPreference = sharedPreferences.getString(
            context.getString(R.string.key_abl_discovery_api_select),
            context.getString(R.string.value_abl_discovery_api_selection_abl_live)
        ) ?: context.getString(R.string.value_abl_discovery_api_selection_abl_live),
        AblLiveValue = context.getString(R.string.value_abl_discovery_api_selection_abl_live),
        AblTeamValue = context.getString(R.string.value_abl_discovery_api_selection_abl_team),
        AblSpikeChannelValue = context.getString(R.string.value_abl_discovery_api_selection_abl_spike_channel),
        AblCustomValue = context.getString(R.string.value_abl_discovery_api_selection_custom),
        customUrl = sharedPreferences.getString(
            context.getString(R.string.key_abl_discovery_page_custom_url),
            ""
        ) ?: "",
        ablShowchaseValue = context.getString(R.string.value_abl_discovery_api_selection_showcase_channel)
    )

    override val customDiscoveryPageUrl: String
        get() = sharedPreferences.getString(
        context.getString(R.string.key_abl_discovery_page_custom_url),
        ""
    ) ?: ""

    override val customArticlePageUrl: String
        get() = sharedPreferences.getString(
        context.getString(R.string.key_abl_article_page_custom_url),
        ""
    ) ?: ""

    /**
     * When the dark theme key is unset, the settings default string resource is passed to the
     * mapper, which turns the string into an Int.
     */
    override val darkModePreference: Int
        get() = darkModePreferenceMapper.map(
        stringPreference = sharedPreferences.getString(
            context.getString(R.string.key_dark_theme),
            (context.getString(R.string.settings_darkmode_default))
        )!!
    )

    /**
     * Reads the current boolean form of the flag; false when never written.
     */
    private fun readHasSeenNotificationsDialog(): Boolean {
        return sharedPreferences.getBoolean(
            context.getString(R.string.key_has_seen_notifications_dialog),
            false
        )
    }

    /**
     * Checks if the legacy notifications dialog flag is set.
     * The legacy flag is stored as an int.
     */
    private fun readLegacyHasSeenNotificationsDialog(): Boolean {
        // If the value is greater than 0, consider it true.
        return sharedPreferences.getInt(
            context.getString(R.string.key_legacy_has_seen_notifications_dialog),
            0
        ) > 0

    }

    /**
     * True if either the boolean flag or the legacy int flag is set, so a dialog dismissed under
     * the old int storage is not shown again. setHasSeenNotificationsDialog writes only the
     * boolean key.
     */
    override val hasSeenNotificationsDialog: Boolean
        get() {
        return readHasSeenNotificationsDialog() || readLegacyHasSeenNotificationsDialog()
    }

    override fun setHasSeenNotificationsDialog() {
        sharedPreferences.edit().putBoolean(
            context.getString(R.string.key_has_seen_notifications_dialog),
            true
        ).apply()
    }

    /**
     * Defaults to true: notifications count as enabled until the setting is stored as off.
     */
    override val isUserEnabledNotifications: Boolean
        get() {
        return sharedPreferences.getBoolean(
            context.getString(R.string.pref_key_push_notifications),
            true
        )
    }

    /**
     * This getter also writes. On each read it copies the master onboarding flag into the update
     * and notifications page flags, then reports whether any of three pages is pending. The
     * my-news page flag is never overwritten here. Example: master flag false and my-news never
     * written gives update and notifications false, my-news true by default, so a UK app returns
     * true.
     */
    override val showOnboarding: Boolean
        get() {
        val showOnboarding = sharedPreferences.getBoolean(
            context.getString(R.string.key_show_onboarding),
            true
        )
        setShowOnboardingPage(R.string.key_show_onboarding_chrysalis_update, showOnboarding)
        setShowOnboardingPage(R.string.key_show_onboarding_notifications, showOnboarding)

        // Onboarding is shown while any of its pages is still pending
        val showAnyPage = getShowOnboardingPage(R.string.key_show_onboarding_chrysalis_update) ||
            getShowOnboardingPage(R.string.key_show_onboarding_my_news) ||
            getShowOnboardingPage(R.string.key_show_onboarding_notifications)

        // A non-UK app always gets false, but the page flags above have already been written.
        return appInfo.isUKApp && showAnyPage
    }

    /**
     * An unwritten page key counts as pending through the default of true. prefsKey is a string
     * resource id, not the key text.
     */
    override fun getShowOnboardingPage(prefsKey: Int): Boolean {
        return sharedPreferences.getBoolean(
            context.getString(prefsKey),
            true
        )
    }

    /**
     * Marks all three pages pending but leaves the master flag alone, so the next showOnboarding
     * read overwrites the update and notifications pages with the master value again.
     */
    override fun resetOnboardingStatus() {
        setShowOnboardingPage(R.string.key_show_onboarding_chrysalis_update, true)
        setShowOnboardingPage(R.string.key_show_onboarding_my_news, true)
        setShowOnboardingPage(R.string.key_show_onboarding_notifications, true)
    }

    override fun setShowOnboarding(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(
            context.getString(R.string.key_show_onboarding),
            enabled
        ).apply()
    }

    override fun setShowOnboardingPage(prefsKey: Int, show: Boolean) {
        sharedPreferences.edit().putBoolean(
            context.getString(prefsKey),
            show
        ).apply()
    }

    /**
     * Records only the first time: a stored 0, or an absent key, means unset. Example: calls with
     * 1000 then 2000 leave 1000 stored. Passing 0 leaves the key looking unset, so the next call
     * still writes.
     */
    override fun setArticleFirstViewedTime(time: Long) {
        if (sharedPreferences.getLong(context.getString(R.string.key_article_first_viewed_time), 0L) == 0L) {
            sharedPreferences.edit()
                .putLong(context.getString(R.string.key_article_first_viewed_time), time)
                .apply()
        }
    }

    /**
     * Same first-write-only rule as setArticleFirstViewedTime, applied to the discovery key.
     */
    override fun setDiscoveryFirstViewedTime(time: Long) {
        if (sharedPreferences.getLong(context.getString(R.string.key_discovery_first_viewed_time), 0L) == 0L) {
            sharedPreferences.edit()
                .putLong(context.getString(R.string.key_discovery_first_viewed_time), time)
                .apply()
        }
    }

    /**
     * Calls onChange whenever one of the given keys changes while the lifecycle is between created
     * and destroyed. keys holds literal preference key strings, not resource ids.
     */
    override fun registerListener(
        lifecycle: Lifecycle,
        keys: List<String>,
        onChange: () -> Unit
    ) {
        lifecycle.addObserver(object : LifecycleObserver {

            // The listener is kept as a field of the observer, which the lifecycle holds;
            // SharedPreferences keeps only a weak reference to registered listeners, so a listener
            // held nowhere else could be collected and stop firing.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
                notifyIfKeyChanged(keys, onChange, preferences, key)
            }

            private fun notifyIfKeyChanged(
                keys: List<String>,
                onChange: () -> Unit,
                preferences: SharedPreferences?,
                key: String?
            ) {
                // A null key never matches any entry in keys, so it triggers nothing.
                if (keys.contains(key)) {
                    onChange()
                }
            }

            // Registration happens on ON_CREATE; if the observer is added to a lifecycle already
            // past that state, the lifecycle dispatches the missed event so registration still
            // occurs.
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
            }

            // Unregistering on ON_DESTROY stops callbacks once the owner is gone and drops the
            // preferences' hold on the captured onChange.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        })
    }

    /**
     * 0 means no version has been stored yet.
     */
    override val remoteConfigAppVersion: Int
        get() =
        sharedPreferences.getInt(context.getString(R.string.key_remote_config_app_version), 0)

    override fun setRemoteConfigAppVersion(semanticAppVersion: Int) {
        sharedPreferences.edit()
            .putInt(context.getString(R.string.key_remote_config_app_version), semanticAppVersion)
            .apply()
    }

    override fun updateRatingPromptFirstSeenDate(currentTime: Long) {
        sharedPreferences.edit()
            .putLong(
                context.getString(R.string.key_rating_prompt_first_seen_date),
                currentTime
            )
            .apply()
    }

    /**
     * Uses contains() because the getter's default of 1 cannot tell an unset date from a stored 1.
     */
    override fun hasRatingPromptFirstSeenValue(): Boolean {
        return sharedPreferences.contains(context.getString(R.string.key_rating_prompt_first_seen_date))
    }

    /**
     * Returns 1 when unset; call hasRatingPromptFirstSeenValue first to tell the two cases apart.
     */
    override fun getRatingPromptFirstSeenDate(): Long {
        return sharedPreferences.getLong(
            context.getString(R.string.key_rating_prompt_first_seen_date),
            1
        )
    }

    override fun updateRatingPromptLastReminder(currentTime: Long) {
        sharedPreferences.edit()
            .putLong(
                context.getString(R.string.key_rating_prompt_last_reminder_epoch_timestamp),
                currentTime
            )
            .apply()
    }

    /**
     * Same presence check as for the first-seen date, applied to the last reminder timestamp.
     */
    override fun hasRatingPromptReminderValue(): Boolean {
        return sharedPreferences.contains(context.getString(R.string.key_rating_prompt_last_reminder_epoch_timestamp))
    }

    override fun getRatingPromptLastReminder(): Long {
        return sharedPreferences.getLong(
            context.getString(R.string.key_rating_prompt_last_reminder_epoch_timestamp),
            1
        )
    }

    /**
     * Stores the count exactly as passed; counting app starts is left to the caller.
     */
    override fun updateRatingPromptNumberOfAppStarts(appStarts: Long) {
        sharedPreferences.edit()
            .putLong(
                context.getString(R.string.key_rating_prompt_app_starts),
                appStarts
            )
            .apply()
    }

    override fun hasRatingPromptAppStartValue(): Boolean {
        return sharedPreferences.contains(context.getString(R.string.key_rating_prompt_app_starts))
    }

    /**
     * Defaults to 1 when nothing was stored; hasRatingPromptAppStartValue tells that apart from a
     * stored 1.
     */
    override fun getRatingPromptNumberOfAppStarts(): Long {
        return sharedPreferences.getLong(
            context.getString(R.string.key_rating_prompt_app_starts),
            1
        )
    }

    /**
     * Writes the same key that isTopicsCarouselEnabled reads.
     */
    override fun setTopicsCarouselEnabled(isEnabled: Boolean) {
        sharedPreferences.edit()
            .putBoolean(
                context.getString(R.string.key_settings_preference_is_topics_carousel_enabled),
                isEnabled
            )
            .apply()
    }

    override fun setABExperimentVariationKey(variationKey: String) {
        sharedPreferences.edit()
            .putString(context.getString(R.string.key_ab_experiment_variation_key), variationKey)
            .apply()
    }

    /**
     * Returns null, not an empty string, when no variation key was stored.
     */
    override val aBExperimentVariationKey: String?
        get() {
        return sharedPreferences.getString(context.getString(R.string.key_ab_experiment_variation_key), null)
    }
}
