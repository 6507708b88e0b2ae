package uk.co.quarator.appcore.renderer.internal.appcoretheme.services.neutral

import uk.co.quarator.appcore.renderer.internal.appcoretheme.PageThemeImpl
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.ResponsiveSpacing

/**
 * The page theme used when a renderer is given none.
 */
internal val neutralPageTheme = PageThemeImpl(
    AppCorePageSpacing(
        horizontalEdgeSpacingToContent = ResponsiveSpacing.Four,
        horizontalCollectionItemSpacing = ResponsiveSpacing.Two,
        verticalPageItemSpacing = ResponsiveSpacing.Four,
        bottomEdgeSpacingToContent = ResponsiveSpacing.Four,
    ),
    600,
)
