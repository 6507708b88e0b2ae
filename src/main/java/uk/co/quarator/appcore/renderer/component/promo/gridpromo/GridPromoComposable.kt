/*
 * Renders a grid-style promo card as a full-height clickable column. A top block holds the image,
 * an optional live pulse and the title, and the attribution is pushed to the bottom. A tap
 * anywhere on the card calls onPromoClick, while the attribution gets its own onAttributionClick.
 * The preview function runs captioned sample data through the same composable inside a selected
 * theme.
 */
package uk.co.quarator.appcore.renderer.component.promo.gridpromo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.elements.ImageWithMediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.elements.LivePulse
import uk.co.quarator.appcore.renderer.component.promo.elements.PromoAttribution
import uk.co.quarator.appcore.renderer.component.promo.preview.GridPromoPreviewAnnotation
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
fun GridPromoComposable(
    data: PromoData,
    onPromoClick: () -> Unit,
    onAttributionClick: () -> Unit,
) {
    // Filling the height with SpaceBetween keeps the attribution at the bottom of a cell taller
    // than its content, and the test tag lets UI tests find the card.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(onClick = onPromoClick)
            .testTag("GridPromo"),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            // Audio is fixed to false, so only the media type and live flag change the indicator.
            ImageWithMediaPageIndicator(
                imageUrl = data.imageUrl,
                mediaType = data.mediaType,
                isAudio = false,
                isLive = data.isLive
            )

            if (data.isLive) {
                LivePulse()
            }

            Text(
                text = data.title,
                modifier = Modifier.padding(bottom = AppTheme.spacing.static.medium),
                color = AppTheme.colors.dynamic.primaryText,
                style = AppTheme.typography.dynamic.secondaryFont.h7.bold
            )
        }
        // For example, a null topic with an empty timestamp hides the attribution, while a topic
        // titled "News" with no timestamp shows it.
        val topic = data.topic
        // The attribution is shown when there is a topic title or a timestamp.
        if (!(topic?.title.isNullOrBlank() && data.timeStamp.isNullOrBlank())) {
            PromoAttribution(
                topicTitle = topic?.title,
                timeStamp = data.timeStamp,
                onAttributionClick = onAttributionClick
            )
        }
    }
}

/**
 * Each captioned sample is drawn under its caption label with no-op click handlers.
 */
@GridPromoPreviewAnnotation
@Composable
fun GridPromoDataPreviews(
    @PreviewParameter(GridPromoPreviewData::class) data: CaptionedContent<PromoData>,
) = SelectTheme {
    PreviewLabel(data.caption) {
        GridPromoComposable(
            data = data.content,
            onPromoClick = {},
            onAttributionClick = {},
        )
    }
}
