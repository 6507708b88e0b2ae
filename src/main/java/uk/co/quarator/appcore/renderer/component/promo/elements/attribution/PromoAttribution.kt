/*
 * Lays out a single row with an optional topic, an optional divider and an optional timestamp,
 * from left to right. Only the topic reacts to taps, which it forwards to onAttributionClick. The
 * divider appears only when a timestamp is present and the topic is non-blank, so it never trails
 * or leads on its own. When both values are null, the row is empty but still keeps its minimum
 * height.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.attribution

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.internal.RendererConstants
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme

@Composable
fun PromoAttribution(topic: String?, timestamp: String?, modifier: Modifier = Modifier, onAttributionClick: () -> Unit) {
    // The minimum height keeps the row at least hit-target tall even when it contains only the
    // timestamp.
    Row(
        modifier = modifier.heightIn(min = RendererConstants.minimumHitSize.height),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A non-null but blank topic still gets its clickable box with empty text, but the check
        // below suppresses the divider.
        topic?.let {
            // The clickable area is the box, not the text, and sizeIn stretches it to the minimum
            // hit height so that short text stays easy to tap.
            Box(
                modifier = Modifier
                    .clickable(
                        onClick = { onAttributionClick() },
                    )
                    .sizeIn(minHeight = RendererConstants.minimumHitSize.height)
                    .testTag("Topic"),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = topic,
                    color = AppTheme.colors.dynamic.service,
                    style = AppTheme.typography.dynamic.d2.regular,
                )
            }
        }
        timestamp?.let {
            if (!topic.isNullOrBlank()) {
                Image(
                    painter = painterResource(id = R.drawable.gel_divider),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.spacing.static.small)
                        .testTag("Divider"),
                    colorFilter = ColorFilter.tint(AppTheme.colors.dynamic.tertiaryTint),
                )
            }
            // The timestamp is shown whenever it is non-null, with or without a topic before it.
            Text(
                text = timestamp,
                modifier = Modifier.testTag("Timestamp"),
                color = AppTheme.colors.dynamic.secondaryText,
                style = AppTheme.typography.dynamic.d2.regular,
            )
        }
    }
}
