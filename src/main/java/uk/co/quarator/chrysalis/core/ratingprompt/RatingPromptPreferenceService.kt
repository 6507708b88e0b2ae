/*
 * Stored counters and day spans that gate the rating prompt.
 */
package uk.co.quarator.chrysalis.core.ratingprompt

interface RatingPromptPreferenceService {
    fun getNumberOfAppStarts(): Long
    fun getDaysSinceFirstUse(): Long
    fun getDaysSinceLastReminder(): Long
    fun recordAppStart()
    fun updateLastReminder()
}
