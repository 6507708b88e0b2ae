/*
 * Index pages use ResponsiveSpacing.Four for every page spacing, so edges, gaps and bottom are 16
 * dp on compact screens and 32 dp when expanded.
 */
package uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes

import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageTheme
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.ResponsiveSpacing

/**
 * The page theme of index (topic and home) pages.
 */
public val indexPageTheme: PageTheme = object : PageTheme {
    // Differs from the neutral page theme only in collection item spacing, Four here against Two
    // there.
    override val appCorePageSpacing = AppCorePageSpacing(
        horizontalEdgeSpacingToContent = ResponsiveSpacing.Four,
        horizontalCollectionItemSpacing = ResponsiveSpacing.Four,
        verticalPageItemSpacing = ResponsiveSpacing.Four,
        bottomEdgeSpacingToContent = ResponsiveSpacing.Four,
    )
    override val minimumExpandedScreenWidth = 600
}
