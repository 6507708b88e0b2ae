package uk.co.quarator.chrysalis.core.sharedpreferences

import androidx.lifecycle.Lifecycle
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreference

interface PreferencesRepository {
    /**
     * Returns true if Analytics is enabled
     */
    val isAnalyticsEnabled: Boolean

    val isAblTestEnabled: Boolean

    val isNewArticleScreenEnabled: Boolean

    /**
     * Returns previous version of the app that the user last used
     */
    val remoteConfigAppVersion: Int

    /**
     * Return the dark mode preference of the user.
     */
    val darkModePreference: Int

    /**
     * Returns Audience Segment header value
     */
    val audienceSegment: String?

    /**
     * Returns saved A/B experiment variation key
     */
    val aBExperimentVariationKey: String?

    /**
     * Returns custom Web Page url
     */
    val customWebPageUrl: String

    /**
     * Returns custom article page url
     */
    val customArticlePageUrl: String

    /**
     * Returns custom discovery page url
     */
    val customDiscoveryPageUrl: String

    /**
     * Returns selected DiscoveryApi preference
     */
    val discoveryAPI: DiscoveryApiPreference

    val isAutoPlayEnabled: Boolean

    val isUserEnabledNotifications: Boolean

    val isNewHomeScreenEnabled: Boolean

    val isTopicsCarouselEnabled: Boolean

    val isNewSearchColdStateEnabled: Boolean

    /**
     * Returns true if a first seen date for the rating prompt has been stored
     */
    fun hasRatingPromptFirstSeenValue(): Boolean

    /**
     * Returns timestamp of when rating prompt was first seen
     */
    fun getRatingPromptFirstSeenDate(): Long

    /**
     * Returns timestamp of when rating prompt was last reminded
     */
    fun getRatingPromptLastReminder(): Long

    /**
     * Returns number of app starts
     */
    fun getRatingPromptNumberOfAppStarts(): Long

    /**
     * getRatingPromptNumberOfAppStarts returns a non-null Long whether or not a count is stored,
     * so check this first to tell the two apart.
     */
    fun hasRatingPromptAppStartValue(): Boolean

    /**
     * Same role for getRatingPromptLastReminder, whose Long return cannot itself show that no
     * reminder has been stored.
     */
    fun hasRatingPromptReminderValue(): Boolean

    /**
     * Sets the number of times the app has been started
     */
    fun updateRatingPromptNumberOfAppStarts(appStarts: Long)

    /**
     * Sets the timestamp of when the in-app rating prompt was first seen
     */
    fun updateRatingPromptFirstSeenDate(currentTime: Long)

    /**
     * Sets the timestamp of when the in-app rating prompt was last reminded
     */
    fun updateRatingPromptLastReminder(currentTime: Long)

    val showOnboarding: Boolean

    /**
     * Per-page flag keyed by prefsKey, read and written separately from showOnboarding.
     */
    fun getShowOnboardingPage(prefsKey: Int): Boolean

    fun setShowOnboardingPage(
        prefsKey: Int,
        show: Boolean,
    )

    fun setShowOnboarding(enabled: Boolean)

    fun resetOnboardingStatus()

    /**
     * Sets and persists new audience segment header value
     */
    fun setAudienceSegment(segment: String)

    /**
     * Clears the audience segment
     */
    fun clearAudienceSegment()

    /**
     * Sets and persists new A/B experiment variation key
     */
    fun setABExperimentVariationKey(variationKey: String)

    /**
     * Sets and persists new app version
     */
    fun setRemoteConfigAppVersion(semanticAppVersion: Int)

    fun setTopicsCarouselEnabled(isEnabled: Boolean)

    /**
     * onChange gets neither the changed key nor its value, so it has to re-read whatever it needs
     * among keys.
     */
    fun registerListener(
        lifecycle: Lifecycle,
        keys: List<String>,
        onChange: () -> Unit,
    )

    /**
     * Takes no argument, so through this interface the flag can only be set, never cleared.
     */
    fun setHasSeenNotificationsDialog()

    val hasSeenNotificationsDialog: Boolean

    fun setArticleFirstViewedTime(time: Long)

    fun setDiscoveryFirstViewedTime(time: Long)
}
