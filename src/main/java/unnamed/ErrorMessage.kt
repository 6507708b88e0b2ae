/*
 * Picks the string resources for an error screen's title, subtitle and button label from an
 * ErrorType, and sets them once in init. A new ErrorType value needs its own branch here, or the
 * vals are not definitely assigned and the class does not compile.
 */
package unnamed

import androidx.annotation.StringRes
import uk.co.quarator.android.editmytopics.R

data class ErrorMessage(val errorType: ErrorType) {
    @StringRes
    val titleRes: Int
    @StringRes
    val subtitleRes: Int
    @StringRes
    val buttonLabelRes: Int

    init {
        when (errorType) {
            ErrorType.NO_NETWORK -> {
                titleRes = R.string.edit_my_topics_error_text_network
                subtitleRes = R.string.edit_my_topics_error_subtext_network
                buttonLabelRes = R.string.edit_my_topics_error_button_retry
            }
            // Only this branch offers a sign-in button; the other branches all use the retry
            // label.
            ErrorType.INVALID_AUTH_TOKEN -> {
                titleRes = R.string.edit_my_topics_error_text_signin
                subtitleRes = R.string.edit_my_topics_error_subtext_signin
                buttonLabelRes = R.string.edit_my_topics_error_button_signin
            }
            ErrorType.GENERIC -> {
                titleRes = R.string.edit_my_topics_error_text_generic
                subtitleRes = R.string.edit_my_topics_error_subtext_generic
                buttonLabelRes = R.string.edit_my_topics_error_button_retry
            }
            // A search failure reuses the generic title and retry label and differs only in its
            // subtitle.
            ErrorType.TOPIC_SEARCH_ERROR -> {
                titleRes = R.string.edit_my_topics_error_text_generic
                subtitleRes = R.string.edit_my_topics_topics_search_error_subtext
                buttonLabelRes = R.string.edit_my_topics_error_button_retry
            }
        }
    }
}
