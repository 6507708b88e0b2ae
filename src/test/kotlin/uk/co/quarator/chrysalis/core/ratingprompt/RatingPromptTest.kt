/*
 * Walks GooglePlayCoreRatingPromptService through several simulated app starts on a controllable
 * clock. Each start() call builds a new service, and all of them share one set of preferences, so
 * starts, the first-use time and the last reminder persist between calls. The remote config turns
 * the prompt on with probability 1 and sets the thresholds. The test advances the clock to cross
 * the day limits, and a FakeReviewManager completes the review flow.
 */
package uk.co.quarator.chrysalis.core.ratingprompt

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.core.TestAppInfo
import uk.co.quarator.chrysalis.core.remoteconfig.RemoteConfigKeys
import uk.co.quarator.chrysalis.core.remoteconfig.domain.ConfigMap
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.GetAppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.rubik.rubiktime.CurrentTime

@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val appInfo = TestAppInfo()
    /**
     * The clock's current time in epoch milliseconds, moved forward by DAY steps.
     */
    private var now = 1_700_000_000_000L
    private val clock = object : CurrentTime { override fun time() = now }
    private val preferences = SharedPreferencesRepository(
        context, context.getSharedPreferences("rating", Context.MODE_PRIVATE), DarkModePreferenceMapper(context), appInfo
    )
    /**
     * The thresholds are 2 page views per session, 2 app starts, 1 day since first use and 7 days
     * since the last reminder; probability "1" removes chance once these are met.
     */
    private val config = mapOf(
        RemoteConfigKeys.RATING_PROMPT_ENABLED_KEY to "true",
        RemoteConfigKeys.RATING_PROMPT_DISPLAY_PROBABILITY to "1",
        RemoteConfigKeys.RATING_PROMPT_MINIMUM_SESSION_PAGE_VIEWS_KEY to "2",
        RemoteConfigKeys.RATING_PROMPT_MINIMUM_APP_STARTS_KEY to "2",
        RemoteConfigKeys.RATING_PROMPT_MINIMUM_DAYS_SINCE_FIRST_USE_KEY to "1",
        RemoteConfigKeys.RATING_PROMPT_MINIMUM_DAYS_SINCE_LAST_REMINDER_KEY to "7"
    )
    /**
     * Keys not in the map read as an empty string, 0, 0.0 or false.
     */
    private val appConfig = GetAppConfigUseCase(object : RemoteConfigRepository {
        override fun getRemoteConfig() = object : ConfigMap {
            override fun stringFor(key: String) = config[key] ?: ""
            override fun doubleFor(key: String) = config[key]?.toDouble() ?: 0.0
            override fun booleanFor(key: String) = config[key] == "true"
            override fun longFor(key: String) = config[key]?.toLong() ?: 0L
        }
    })

    /**
     * Every call is counted as a new app start over the same preferences; page views belong to the
     * returned instance's session.
     */
    private fun start() = GooglePlayCoreRatingPromptService(
        SharedPrefsRatingPromptReferenceService(preferences, clock, appInfo), FakeReviewManager(context), appInfo, appConfig
    )

    @Test
    fun `the prompt waits for enough starts, days of use and page views, then not again until the reminder interval`() {
        // After one start, on day 0, with two page views, neither the two-start nor the one-day
        // limit is met.
        val first = start().apply { onPageViewed(); onPageViewed() }
        assertFalse("one start, no day of use yet", first.isRatingPromptRequired())

        // One day later the second start meets both limits, and only the page-view count is still
        // short.
        now += DAY
        val second = start()
        second.onPageViewed()
        assertFalse("one page view this session", second.isRatingPromptRequired())
        second.onPageViewed()
        assertTrue(second.isRatingPromptRequired())

        second.showAppRatingPrompt(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Idling lets the fake review flow's completion run before the next check.
        shadowOf(Looper.getMainLooper()).idle()
        // Once shown, the prompt is not required again during the same start.
        assertFalse("one review flow per start", second.isRatingPromptRequired())

        now += DAY
        // On day 2 a new session meets the page-view limit, but the last reminder was only 1 day
        // ago.
        val third = start().apply { onPageViewed(); onPageViewed() }
        assertFalse("a day after the last reminder", third.isRatingPromptRequired())
        // Adding 7 days puts the last reminder 8 days back, past the 7-day limit, and no new start
        // is needed.
        now += 7 * DAY
        assertTrue(third.isRatingPromptRequired())
    }

    private companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
