/*
 * Picks one of two fixed sets of status colors (alert, error, live, neutral, success) from
 * ColorConstants based on darkTheme. ServiceTheme feeds the result into the extended colors.
 */
package uk.co.quarator.appcore.renderer.theme.color

import uk.co.quarator.appcore.renderer.theme.api.model.PlatformColors

internal fun getPlatformColors(darkTheme: Boolean): PlatformColors {
    // The two branches differ only in which ColorConstants variant each of the five fields reads.
    return if (darkTheme) {
        PlatformColors(
            alert = ColorConstants.alertLight,
            error = ColorConstants.errorLight,
            live = ColorConstants.liveLight,
            neutral = ColorConstants.neutralLight,
            success = ColorConstants.successLight
        )
    } else {
        PlatformColors(
            alert = ColorConstants.alertDark,
            error = ColorConstants.errorDark,
            live = ColorConstants.liveDark,
            neutral = ColorConstants.neutralDark,
            success = ColorConstants.successDark
        )
    }
}
