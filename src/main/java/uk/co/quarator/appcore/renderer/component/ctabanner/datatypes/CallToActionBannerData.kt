/*
 * Describes a call-to-action banner as Content: headline text, optional sub text, its buttons, and
 * separate horizontal and vertical outer spacing.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

data class CallToActionBannerData(
    val text: String,
    val subText: String?,
    val ctaButtons: List<CTAButton>,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing
) : Content
