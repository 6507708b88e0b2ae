/*
 * Decides when to ask for a Google Play in-app review and starts that flow. Building an instance
 * records an app start. Callers report pages with onPageViewed and check isRatingPromptRequired
 * before calling showAppRatingPrompt. The decision combines remote app config with the stored
 * start count and day counts.
 */
package uk.co.quarator.chrysalis.core.ratingprompt

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.random.Random
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo

class GooglePlayCoreRatingPromptService(
    private val preferenceService: RatingPromptPreferenceService,
    googleReviewManager: ReviewManager,
    private val appInfo: AppInfo,
    private val appConfigUseCase: AppConfigUseCase
) : RatingPromptService {

    private var pageViewsThisSession: Int = 0
    private val reviewManager: ReviewManager = googleReviewManager
    /**
     * Set once a review request succeeds; from then on isRatingPromptRequired returns false for
     * this instance's life.
     */
    private var reviewFlowLaunched = false

    init {
        preferenceService.recordAppStart()
    }

    override fun isRatingPromptRequired(): Boolean {
        val appConfig = appConfigUseCase.appConfig

        // The checks short-circuit left to right, so the random roll runs only when the earlier
        // checks pass, and it is rolled again on every call.
        return !reviewFlowLaunched &&
                appConfig.ratingPromptEnabled &&
                passesDisplayProbability(appConfig.ratingPromptDisplayProbability) &&
                pageViewsThisSession >= appConfig.ratingPromptMinimumSessionPageViews &&
                preferenceService.getNumberOfAppStarts() >= appConfig.ratingPromptMinimumAppStarts &&
                preferenceService.getDaysSinceFirstUse() >= appConfig.ratingPromptMinimumDaysSinceFirstUse &&
                preferenceService.getDaysSinceLastReminder() >= appConfig.ratingPromptMinimumDaysSinceLastReminder
    }

    override fun onPageViewed() {
        pageViewsThisSession++
    }

    override fun showAppRatingPrompt(activity: Activity) {
        // The review info arrives asynchronously and is handled in the listener, which holds the
        // Activity until the request completes.
        reviewManager.requestReviewFlow().addOnCompleteListener { onReviewInfoReceived(activity, it) }
    }

    private fun onReviewInfoReceived(activity: Activity, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result

            // Internal builds show a toast in place of the review UI, yet still count as launched
            // and stamp the reminder; a failed request changes nothing, so a later check may try
            // again.
            if (appInfo.isInternal) {
                Toast.makeText(activity, "App rating review flow initiated", Toast.LENGTH_LONG).show()
            } else {
                reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener { ignoreTaskResult(it) }
            }

            reviewFlowLaunched = true
            preferenceService.updateLastReminder()
        }
    }

    private fun ignoreTaskResult(task: Task<Void>) {
        // Swallow any result from the rating form flow
    }

    /**
     * Example: with 0.25, nextFloat returns a value in [0, 1), so about one call in four passes;
     * values of 1 or more skip the roll.
     */
    private fun passesDisplayProbability(configDisplayProbability: Double): Boolean {
        return if (configDisplayProbability < 1) {
            val randomNum = Random.nextFloat()
            return randomNum <= configDisplayProbability
        } else {
            // Display probability of 100% or more: always show
            true
        }
    }
}
