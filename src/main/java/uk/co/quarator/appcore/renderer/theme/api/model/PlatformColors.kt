package uk.co.quarator.appcore.renderer.theme.api.model

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.color.ColorConstants

/** A platform colors configuration for the renderer.
 *
 * @param alert The color used for alert elements and messages.
 * @param error The color used for error states and destructive actions.
 * @param live The color used for live content indicators and elements.
 * @param neutral The neutral color used for general UI elements and backgrounds.
 * @param success The color used for success states and positive feedback.
 *
 * @property alertCore The core value for the alert color.
 * @property errorCore The core value for the error color.
 * @property liveCore The core value for the live color.
 * @property neutralCore The core value for the neutral color.
 * @property successCore The core value for the success color.
 * */
data class PlatformColors(
    val alert: Color = Color.Unspecified,
    val error: Color = Color.Unspecified,
    val live: Color = Color.Unspecified,
    val neutral: Color = Color.Unspecified,
    val success: Color = Color.Unspecified,
) {
    /**
     * These core values come from ColorConstants, not the constructor, so the generated equals,
     * hashCode, toString and copy ignore them; two instances differing only in core values cannot
     * exist, and copy() cannot override them.
     */
    val alertCore: Color = ColorConstants.alertCore
    val errorCore: Color = ColorConstants.errorCore
    val liveCore: Color = ColorConstants.liveCore
    val neutralCore: Color = ColorConstants.neutralCore
    val successCore: Color = ColorConstants.successCore
}
