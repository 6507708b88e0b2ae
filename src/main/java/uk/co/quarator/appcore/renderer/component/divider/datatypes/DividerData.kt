package uk.co.quarator.appcore.renderer.component.divider.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * A horizontal rule between promos; each margin is the theme's edge spacing or none.
 */
data class DividerData(val startMargin: Spacing, val endMargin: Spacing) : Content
