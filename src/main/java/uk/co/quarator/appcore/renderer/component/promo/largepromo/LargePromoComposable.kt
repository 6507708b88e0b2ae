/*
 * Renders a large promo card as a top-aligned vertical column. The column stacks a media image
 * with a page indicator, an optional live pulse, a bold title, an optional description and an
 * optional attribution row. A tap anywhere on the column fires the promo callback, and the
 * attribution row gets its own separate callback. The preview function wraps the card in the theme
 * and a caption label for each sample supplied by the preview provider.
 */
package uk.co.quarator.appcore.renderer.component.promo.largepromo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.elements.ImageWithMediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.elements.LivePulse
import uk.co.quarator.appcore.renderer.component.promo.elements.PromoAttribution
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
fun LargePromoComposable(
    data: PromoData,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .clickable {
                // The clickable modifier covers the whole column, so taps on the image, title or
                // description all end up here.
                onPromoClick.invoke()
            }
            .testTag("LargePromo"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The aspect ratio flag is always true for this large variant, and isLive drives both the
        // image and the pulse below.
        ImageWithMediaPageIndicator(
            imageUrl = data.imageUrl,
            mediaType = data.mediaType,
            shouldShowAspectRatio = true,
            isLive = data.isLive
        )
        if (data.isLive) {
            LivePulse()
        }

        // Only the bottom padding is non-zero, which spaces the title from whatever follows it.
        Text(
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = AppTheme.spacing.static.medium
            ),
            text = data.title,
            color = AppTheme.colors.dynamic.primaryText,
            style = AppTheme.typography.dynamic.secondaryFont.h3.bold,
        )

        // A null description skips the Text entirely, but an empty string still renders an empty
        // Text.
        data.description?.let {
            Text(
                text = it,
                color = AppTheme.colors.dynamic.secondaryText,
                style = AppTheme.typography.dynamic.d1.regular,
            )
        }

        // The row appears if either field has non-blank text. For example, a null topic with
        // timestamp "2h" still shows it, while two blank values hide it.
        if (!data.topic?.title.isNullOrBlank() || !data.timeStamp.isNullOrBlank()) {
            PromoAttribution(
                topicTitle = data.topic?.title,
                timeStamp = data.timeStamp,
                onAttributionClick = onAttributionClick
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LargePromoDataPreviews(
    @PreviewParameter(LargePromoPreviewData::class) data: CaptionedContent<PromoData>,
) {
    SelectTheme {
        // The callbacks are no-ops because previews only render the card.
        PreviewLabel(data.caption) {
            LargePromoComposable(
                data.content,
                onPromoClick = {},
                onAttributionClick = {}
            )
        }
    }
}
