/*
 * Builds the AdaptiveSpacing that LocalSpacing provides. appSpacing chooses the dynamic spacing by
 * device type and derives the screen gaps from PageSpacing. defaultAppSpacing gives the phone
 * result with default PageSpacing.
 */
package uk.co.quarator.appcore.renderer.internal.theme.space.spacing

import androidx.compose.runtime.staticCompositionLocalOf
import uk.co.quarator.appcore.renderer.shared.theme.PageSpacing

/**
 * Readers with no provider get defaultAppSpacing(). Because it is static, providing a new value
 * recomposes the whole subtree beneath it.
 */
internal val LocalSpacing = staticCompositionLocalOf { defaultAppSpacing() }

internal fun appSpacing(isTablet: Boolean = false, pageSpacing: PageSpacing = PageSpacing()): AdaptiveSpacing {
    val appSpacing = AppSpacing()
    // Tablets keep the DynamicAppSpacing defaults, which are the BaseSpacing sizes. Phones flatten
    // AppSpacing(), so every tab field matches the phone size.
    return AdaptiveSpacing(appSpacing, if (isTablet) DynamicAppSpacing() else DynamicAppSpacing.setTo(
        appSpacing),
        screen =
            ScreenSpacing(horizontalOuterSpacing = pageSpacing.horizontalEdgeSpacingToContent.select(isTablet),
                verticalOuterSpacing = pageSpacing.verticalPageItemSpacing.select(isTablet) / 2,
                horizontalInnerSpacing = pageSpacing.horizontalEdgeSpacingToContent.select(isTablet),
                verticalInnerSpacing = pageSpacing.verticalPageItemSpacing.select(isTablet),
                horizontalItemSpacing = pageSpacing.horizontalCollectionItemSpacing.select(isTablet),
            verticalItemSpacing = pageSpacing.verticalPageItemSpacing.select(isTablet))
        )
}

internal fun defaultAppSpacing() = appSpacing()
