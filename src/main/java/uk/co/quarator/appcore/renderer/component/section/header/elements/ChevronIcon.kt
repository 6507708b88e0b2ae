/*
 * Draws the right-chevron drawable tinted onSurface, filling whatever size its parent gives it.
 */
package uk.co.quarator.appcore.renderer.component.section.header.elements

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import uk.co.quarator.appcore.renderer.component.carousel.R
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

/**
 * The chevron after a linked section title; the title text carries the meaning.
 */
@Composable
internal fun ChevronIcon() {
    // With a null contentDescription screen readers skip the icon; fillMaxSize leaves its size to
    // the caller's container.
    Icon(
        painter = painterResource(R.drawable.chevron_right),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        tint = AppCoreTheme.colors.onSurface,
    )
}
