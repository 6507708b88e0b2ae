/*
 * Tracks page views and shows the rating prompt when due.
 */
package uk.co.quarator.chrysalis.core.ratingprompt

import android.app.Activity

interface RatingPromptService {

    fun onPageViewed()
    fun isRatingPromptRequired(): Boolean
    fun showAppRatingPrompt(activity: Activity)
}
