/*
 * Renders a promo as a tappable full-width row, with an image on the left and a text column on the
 * right, plus a themed preview that feeds captioned sample data into it. A tap anywhere on the row
 * goes to the promo callback, while the attribution line has its own callback. The caller sets the
 * image's share of the width, and PromoData supplies the content and live state.
 */
package uk.co.quarator.appcore.renderer.component.promo.horizontalpromo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.elements.ImageWithMediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.elements.LivePulse
import uk.co.quarator.appcore.renderer.component.promo.elements.PromoAttribution
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

/**
 * Composable for rendering the HorizontalPromo component
 *
 * @param data The data to be used for the HorizontalPromo
 * @param imageWidthPercentage The percentage of the Promo Width that the image should occupy
 * @param onPromoClick Action for when the Promo is tapped
 * @param onAttributionClick Action for when the PromoAttribution is tapped
 */
@Composable
fun HorizontalPromoComposable(
    data: PromoData,
    imageWidthPercentage: Float = 0.33f,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    // Putting clickable on the Row makes taps on the image and text both fire onPromoClick. The
    // gap between the two columns comes from the theme's small static spacing.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.static.small),
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onPromoClick)
                .testTag("HorizontalPromo"),
    ) {
        // fillMaxWidth takes a fraction of the Row's width. With the default 0.33f on a 300dp row,
        // the image box gets about 99dp, and the text column uses what is left after spacing.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxWidth(imageWidthPercentage),
        ) {
            ImageWithMediaPageIndicator(
                data.imageUrl,
                data.mediaType,
                false,
                data.isLive,
            )
        }

        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            // The live indicator appears only when data.isLive is true, and the same flag is also
            // passed to the image element.
            if (data.isLive) {
                LivePulse()
            }
            Text(
                text = data.title,
                color = AppTheme.colors.dynamic.primaryText,
                style = AppTheme.typography.dynamic.secondaryFont.h7.bold,
                modifier = Modifier.padding(bottom = AppTheme.spacing.static.medium),
            )
            val topicTitle = data.topic?.title
            val timeStamp = data.timeStamp
            // The attribution shows when either the topic title or the timestamp has non-blank
            // text. A null topic with a non-blank timestamp still shows it, but if both are null
            // or blank it is left out entirely.
            if (!topicTitle.isNullOrBlank() || !timeStamp.isNullOrBlank()) {
                PromoAttribution(data.topic?.title, data.timeStamp, onAttributionClick)
            }
        }
    }
}

/**
 * The preview renders once for each captioned item from HorizontalPromoPreviewData, with the
 * default image width and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun HorizontalPromoDataPreviews(
    @PreviewParameter(HorizontalPromoPreviewData::class) data: CaptionedContent<PromoData>,
) {
    SelectTheme {
        PreviewLabel(data.caption) {
            HorizontalPromoComposable(
                data.content,
                onPromoClick = { },
                onAttributionClick = { },
            )
        }
    }
}
