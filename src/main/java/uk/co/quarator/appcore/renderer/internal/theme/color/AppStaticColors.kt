package uk.co.quarator.appcore.renderer.internal.theme.color

import uk.co.quarator.appcore.renderer.shared.theme.AppColors
import uk.co.quarator.appcore.renderer.shared.theme.BaseColors
import uk.co.quarator.appcore.renderer.shared.theme.ServiceColors

/**
 * Colors that can be used throughout the app and do not adapt according to the current theme.
 */
class AppStaticColors(
    serviceColors: ServiceColors,
    coreColors: AppColors
) {

    /**
     * Core colors used upon events such as background colors.
     */
    val serviceCore = serviceColors.core

    /**
     * Lighter colors used upon events such as background colors.
     */
    val serviceLight = serviceColors.light

    /**
     * Darker colors used upon events such as background colors.
     */
    val serviceDark = serviceColors.dark

    /**
     * Universal primary color for main body text and key interface elements.
     */
    val primaryText = coreColors.primaryText

    /**
     * Universal secondary color for main body text and key interface elements.
     */
    val secondaryText = coreColors.secondaryText

    /**
     * Universal tertiary color for main body text and key interface elements.
     */
    val tertiaryText = coreColors.tertiaryText

    /**
     * Universal quaternary color for all body text and key interface elements.
     */
    val quaternaryText = coreColors.quaternaryText

    /**
     * Universal primary colors for backgrounds.
     */
    val primaryBackground = coreColors.primaryBackground

    /**
     * Universal secondary colors for backgrounds.
     */
    val secondaryBackground = coreColors.secondaryBackground

    /**
     * Universal tertiary colors for backgrounds.
     */
    val tertiaryBackground = coreColors.tertiaryBackground

    /**
     * Universal quaternary colors for backgrounds.
     */
    val quaternaryBackground = coreColors.quaternaryBackground

    /**
     * Universal primary brand color used for stand-out. E.g.- accents.
     */
    val primaryTint = coreColors.primaryTint

    /**
     * Universal secondary brand color used for softer accents. E.g.- borders, unselected elements.
     */
    val secondaryTint = coreColors.secondaryTint

    /**
     * Universal tertiary brand color used for specific elements. E.g.- Press and links.
     */
    val tertiaryTint = coreColors.tertiaryTint

    /**
     * Universal colors used for specific elements and states.
     * E.g.- Live and alert events.
     */
    val live = BaseColors.liveCore
    /**
     * Alert, active, error and success, like live, come from BaseColors rather than the
     * constructor arguments. They are the same for every instance, whichever service or core
     * colors are passed.
     */
    val alert = BaseColors.alertCore
    val active = BaseColors.activeCore
    val error = BaseColors.errorCore
    /**
     * Each property is read once, when the instance is built. An instance keeps those values even
     * if the objects passed in are changed afterwards.
     */
    val success = BaseColors.successCore
}
