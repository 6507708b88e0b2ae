/*
 * Bundles a fixed 180 by 400 dp Compose preview size into one reusable annotation.
 */
package uk.co.quarator.appcore.renderer.component.promo.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    heightDp = 400,
    widthDp = 180,
)
internal annotation class MediumPromoPreviewAnnotation
