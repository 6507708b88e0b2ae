/*
 * Draws one clickable navigation tab as a fixed-height padded box holding a column, with the title
 * area above a thin indicator strip. The tab background is the same quaternary background whether
 * or not the tab is selected; only the strip changes colour, to the service colour when selected.
 * The two previews show both states inside SelectTheme.
 */
package uk.co.quarator.appcore.renderer.component.navigationtab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.internal.RendererConstants
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
internal fun NavigationTabComposable(
    title: String,
    selected: Boolean,
    onTabClick: () -> Unit,
) {
    val backgroundColor = AppTheme.colors.static.quaternaryBackground
    // When not selected, the strip gets the tab's own background colour, so it still takes its
    // height but blends in, and the title sits at the same place in both states.
    val selectedBackgroundColor = when (selected) {
        true -> {
            AppTheme.colors.static.serviceCore
        }

        false -> backgroundColor
    }
    // Clickable comes before background and padding, so the whole padded area, including the
    // horizontal spacing, takes taps. The fixed height from minimumHitSize keeps the tap target at
    // that minimum.
    Box(
        modifier = Modifier
            .clickable(onClick = onTabClick)
            .background(backgroundColor)
            .height(RendererConstants.minimumHitSize.height)
            .padding(
                horizontal = AppTheme.spacing.static.large,
                vertical = 0.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // fillMaxHeight fills the box's fixed height. IntrinsicSize.Max sizes the column to its
        // widest child, the title, so the strip's fillMaxWidth matches the title width.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the title box all the height the strip leaves, centring the text
            // vertically above the strip.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title,
                    color = AppTheme.colors.static.quaternaryText,
                    style = AppTheme.typography.static.b4.regular,
                )
            }
            // Indicator bar under the title, highlighted only when the tab is selected
            Box(
                modifier = Modifier
                    .height(AppTheme.sizes.static.xSmall)
                    .fillMaxWidth()
                    .background(selectedBackgroundColor),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun NavigationTabComposableSelectedPreview() {
    SelectTheme {
        NavigationTabComposable(
            title = "Football",
            selected = true,
            onTabClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NavigationTabComposableUnselectedPreview() {
    SelectTheme {
        NavigationTabComposable(
            title = "Football",
            selected = false,
            onTabClick = {},
        )
    }
}
