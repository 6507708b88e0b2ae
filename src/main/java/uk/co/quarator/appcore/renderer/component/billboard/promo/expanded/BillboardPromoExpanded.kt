/*
 * Draws an expanded promo billboard as two stacked layers inside one clickable box: an image or
 * gradient pinned to the right edge, with a content column on the left. The content column fills
 * slots for text, topic and call to action. The outer box is at least minHeight and otherwise
 * takes its tallest child's height, so both layers share one height. The whole card, the topic and
 * the CTA each report clicks through their own callback.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.expanded

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.CallToActionButton
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.ContentContainer
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.TextContentContainer
import uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic.TopicContainer
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.appcore.renderer.theme.api.model.Service

/**
 * With the default fractions, the image spans the right 60% of the width and the content column
 * spans the left 50%, so the two overlap across the middle 10%.
 */
@Composable
internal fun BillboardPromoExpanded(
    text: String,
    imageUrl: String?,
    gradientColors: List<Int>?,
    subtitle: String?,
    badge: TitleBadge?,
    topic: Topic?,
    title: String?,
    ctaText: String?,
    @DrawableRes ctaIcon: Int?,
    service: Service?,
    minHeight: Dp = BillboardPromoPlugin.defaultTabletMinimumHeight,
    contentWidthFraction: Float = 0.6f,
    topicWidthFraction: Float = 0.5f,
    onBillboardClick: () -> Unit,
    onCtaClick: () -> Unit,
    onTopicClick: () -> Unit,
) {
    // heightIn comes before height(IntrinsicSize.Max), so the box never drops below minHeight but
    // can grow to its tallest child. The clickable modifier is added after sizing.
    Box(
        modifier = Modifier
            .testTag("BillboardPromoTablet")
            .background(color = AppCoreTheme.colors.surfaceContainerLow)
            .heightIn(min = minHeight)
            .height(intrinsicSize = IntrinsicSize.Max)
            .fillMaxWidth()
            .accessibleClickable(onBillboardClick),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Box draws its children in order, so this image layer sits underneath the content column
        // declared after it.
        Box(modifier = Modifier.fillMaxWidth(contentWidthFraction).align(Alignment.CenterEnd), contentAlignment = Alignment.TopStart) {
            ImageGradientContainerExpanded(imageUrl, gradientColors)
        }
        // One inset value is shared by the text, topic and CTA slots so their left edges line up.
        val contentPadding = AppCoreTheme.spacing.static7
        Box(modifier = Modifier.fillMaxWidth(topicWidthFraction).padding(vertical = AppCoreTheme.spacing.static7), contentAlignment = Alignment.TopStart) {
            // ContentContainer calls the topic lambda with a title and a selection flag, and each
            // topic row forwards onTopicClick.
            ContentContainer(
                topic = topic,
                text = ctaText,
                ctaIcon = ctaIcon,
                textContentContainer = {
                    Box(
                        modifier = Modifier.padding(start = contentPadding, end = contentPadding, bottom = AppCoreTheme.spacing.static4),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        TextContentContainer(
                            badge = badge,
                            title = title,
                            body = text,
                            date = subtitle,
                        )
                    }
                },
                topicContainer = { topicTitle, isSelected ->
                    TopicContainer(topicTitle, isSelected, contentPadding, onTopicClick)
                },
                ctaContainer = {
                    ApplyServiceTheme(service) {
                        // The billboard theme is applied inside the service theme, so the CTA
                        // button renders within both.
                        BillboardPromoPlugin.BillboardTheme {
                            Box(modifier = Modifier.padding(horizontal = contentPadding), contentAlignment = Alignment.TopStart) {
                                // CTA clicks go to onCtaClick, kept separate from the card-wide
                                // onBillboardClick.
                                CallToActionButton(ctaText, ctaIcon, onClick = onCtaClick)
                            }
                        }
                    }
                },
            )
        }
    }
}
