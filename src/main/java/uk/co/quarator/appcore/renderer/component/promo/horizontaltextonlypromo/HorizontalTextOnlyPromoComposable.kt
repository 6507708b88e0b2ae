/*
 * Renders a text-only promo card: an optional live pulse and media indicator row, the promo title,
 * and an optional attribution footer, all driven by one PromoData. The whole card reports taps
 * through onPromoClick, while the footer has its own onAttributionClick callback. A preview
 * function wraps each captioned sample in the theme and a caption label.
 */
package uk.co.quarator.appcore.renderer.component.promo.horizontaltextonlypromo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter

import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.elements.LivePulse
import uk.co.quarator.appcore.renderer.component.promo.elements.PromoAttribution
import uk.co.quarator.appcore.renderer.component.promo.elements.SmallMediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.preview.HorizontalTextOnlyPreviewAnnotation
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
fun HorizontalTextOnlyPromoComposable(data: PromoData, onPromoClick: () -> Unit, onAttributionClick: () -> Unit) {

    // Padding comes before clickable in the chain, so the top padding strip sits outside the
    // tappable area.
    val modifier = Modifier
        .fillMaxSize()
        .padding(top = AppTheme.spacing.static.small)
        .clickable(onClick = onPromoClick)
        .testTag("TextOnlyPromo")

    // SpaceBetween with fillMaxSize pushes the attribution footer to the bottom when the parent
    // gives spare height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Text and media container
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.static.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When the promo is not live and mediaType is null, this Row lays out with no
                // children.
                if (data.isLive) LivePulse()
                // The indicator takes the media type and duration from the non-null mediaType.
                data.mediaType?.let { SmallMediaPageIndicator(it.type, it.duration) }
            }
            Text(
                text = data.title,
                modifier = Modifier.padding(
                    top = AppTheme.spacing.static.xSmall,
                    bottom = AppTheme.spacing.static.medium
                ),
                color = AppTheme.colors.dynamic.primaryText,
                style = AppTheme.typography.dynamic.secondaryFont.h7.bold
            )
        }
        // Bottom container
        val topic = data.topic?.title
        // The footer appears if either value is non-blank; e.g. a null topic with timeStamp "2h"
        // still shows it, and the topic title is then passed through as is.
        if (!topic.isNullOrBlank() || !data.timeStamp.isNullOrBlank()) {
            PromoAttribution(
                topic = data.topic?.title,
                timeStamp = data.timeStamp,
                onAttributionClick = onAttributionClick
            )
        }
    }
}

@HorizontalTextOnlyPreviewAnnotation
@Composable
fun HorizontalTextOnlyPromoDataPreviews(
    @PreviewParameter(HorizontalTextOnlyPromoPreviewData::class) data: CaptionedContent<PromoData>
) {
    SelectTheme {
        // Each sample from HorizontalTextOnlyPromoPreviewData is shown under its caption, with
        // no-op click handlers.
        PreviewLabel(text = data.caption) {
            val promoData = data.content
            HorizontalTextOnlyPromoComposable(
                data = promoData,
                onPromoClick = {},
                onAttributionClick = {},

            )
        }
    }
}
