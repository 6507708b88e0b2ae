/*
 * Phone billboard: a full-width column on surfaceContainerLow that takes the billboard click as
 * one button-role target. It holds the image area and a ContentContainer, which receives three
 * slot lambdas for the text, the topic and the call to action. The topic and CTA get their own
 * handlers, so their taps stay separate from the card's. ImageGradient shades from transparent to
 * the card's own surfaceContainerLow, so the lower edge of whatever sits under it blends into the
 * card.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.default_

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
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
 * The phone billboard: the image on top, fading into the card, then the text, topic and CTA.
 */
@Composable
internal fun BillboardPromo(
    text: String,
    imageUrl: String?,
    supportedWidths: List<Int>?,
    subText: String?,
    badge: TitleBadge?,
    topic: Topic?,
    kicker: String?,
    ctaText: String?,
    @DrawableRes ctaIcon: Int?,
    service: Service?,
    onBillboardClick: () -> Unit,
    onCtaClick: () -> Unit,
    onTopicClick: () -> Unit,
) {
    // One static4 value pads the text, topic and CTA at the sides, and the text and CTA at the
    // bottom, so their edges line up.
    val contentPadding = AppCoreTheme.spacing.static4
    Column(
        Modifier.testTag("BillboardPromo").background(AppCoreTheme.colors.surfaceContainerLow)
            .fillMaxWidth().accessibleClickable(onBillboardClick),
    ) {
        ImageGradientContainer(imageUrl, supportedWidths)
        // ContentContainer's text parameter gets the CTA label, not the headline: together with
        // ctaIcon it decides whether the CTA slot is drawn. The headline reaches the card as body
        // in the text slot.
        ContentContainer(
            topic = topic,
            text = ctaText,
            ctaIcon = ctaIcon,
            textContentContainer = {
                Box(Modifier.padding(start = contentPadding, end = contentPadding, bottom = contentPadding)) {
                    // The kicker is drawn above the headline in the primary colour, and subText is
                    // drawn below it as the date line.
                    TextContentContainer(badge = badge, title = kicker, body = text, date = subText)
                }
            },
            topicContainer = { topicTitle, isSelected -> TopicContainer(topicTitle, isSelected, contentPadding, onTopicClick) },
            ctaContainer = {
                ApplyServiceTheme(service) {
                    // The forced dark theme is nested inside the service theme, so the button gets
                    // both, with the dark wrapper innermost.
                    BillboardPromoPlugin.BillboardTheme {
                        Box(Modifier.padding(start = contentPadding, end = contentPadding, bottom = contentPadding)) {
                            // Composed only when ctaText or ctaIcon is non-null, and the button
                            // leaves out whichever of the two is missing.
                            CallToActionButton(ctaText, ctaIcon, onClick = onCtaClick)
                        }
                    }
                }
            },
        )
    }
}

/** Fades the bottom of the image into the card's colour. */
@Composable
internal fun ImageGradient(modifier: Modifier = Modifier) = Box(
    modifier.fillMaxWidth().testTag("BillboardPromoGradient")
        .background(Brush.verticalGradient(listOf(Color.Transparent, AppCoreTheme.colors.surfaceContainerLow))),
)
