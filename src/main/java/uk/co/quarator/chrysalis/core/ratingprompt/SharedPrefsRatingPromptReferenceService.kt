/*
 * Keeps rating prompt history in a preferences repository: the app start count, the first-seen
 * time and the last reminder time. Stored times are epoch milliseconds taken from CurrentTime, and
 * day spans are measured against that clock.
 */
package uk.co.quarator.chrysalis.core.ratingprompt

import java.time.temporal.ChronoUnit
import java.util.Calendar
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.rubik.rubiktime.CurrentTime

class SharedPrefsRatingPromptReferenceService(
    private val preferences: PreferencesRepository,
    private val currentTime: CurrentTime,
    private val appInfo: AppInfo
): RatingPromptPreferenceService {

    override fun getNumberOfAppStarts(): Long {
        return preferences.getRatingPromptNumberOfAppStarts()
    }

    override fun getDaysSinceFirstUse(): Long {
        return getDaysSince(preferences.getRatingPromptFirstSeenDate())
    }

    override fun getDaysSinceLastReminder(): Long {
        return getDaysSince(preferences.getRatingPromptLastReminder())
    }

    override fun recordAppStart() {
        // Both presence checks run before any write, and each is handled on its own, so a missing
        // count restarts at 1 without touching an existing first-seen date.
        val isFirstStart = !preferences.hasRatingPromptAppStartValue()
        val isFirstUse = !preferences.hasRatingPromptFirstSeenValue()

        val previousStarts = if (isFirstStart) { 0L } else { getNumberOfAppStarts() }
        val newStarts = previousStarts + 1L

        preferences.updateRatingPromptNumberOfAppStarts(newStarts)

        // The first-seen time is written only when absent and is never overwritten.
        if (isFirstUse) {
            preferences.updateRatingPromptFirstSeenDate(currentTime.time())
        }
    }

    override fun updateLastReminder() {
        preferences.updateRatingPromptLastReminder(currentTime.time())
    }

    private fun getDaysSince(date: Long): Long {
        val currentDateTime = Calendar.getInstance()
        currentDateTime.timeInMillis = currentTime.time()

        val targetDateTime = Calendar.getInstance()
        targetDateTime.timeInMillis = date

        // Internal builds always report 1 day. Otherwise only whole 24-hour periods count: a
        // first-seen time of noon on day 0 and a current time of 10:00 on day 3 are 2 days 22
        // hours apart, so the result is 2.
        return if (appInfo.isInternal)
            1L
        else
            ChronoUnit.DAYS.between(targetDateTime.toInstant(), currentDateTime.toInstant())
    }
}
