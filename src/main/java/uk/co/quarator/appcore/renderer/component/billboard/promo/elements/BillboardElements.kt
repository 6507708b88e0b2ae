/*
 * Slot-based pieces of the billboard. ContentContainer orders three caller-supplied slots and
 * decides which appear. TextContentContainer stacks an optional badge, kicker and date around the
 * required headline, and CallToActionButton lays out an icon and a label in a Material button.
 * Callers supply the surrounding padding and theming; these pieces decide only what is drawn and
 * in what order.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import uk.co.quarator.appcore.renderer.atoms.titlebadge.TitleBadge
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge as TitleBadgeData

/**
 * The billboard's content column: text, then the topic (selectable when it links somewhere), then
 * the call to action when there is a label or an icon for it.
 */
@Composable
fun ContentContainer(
    topic: Topic?,
    text: String?,
    @DrawableRes ctaIcon: Int?,
    textContentContainer: @Composable () -> Unit,
    topicContainer: @Composable (String, Boolean) -> Unit,
    ctaContainer: @Composable () -> Unit,
) = Column {
    textContentContainer()
    // isSelected is true exactly when the topic has a link, so a topic without one is shown but
    // cannot be tapped.
    topic?.let { topicContainer(it.title, it.link != null) }
    // Here text is the CTA label: the slot is skipped only when both label and icon are null.
    if (text != null || ctaIcon != null) ctaContainer()
}

/** The badge, the kicker (title), the headline (body) and the date line of a billboard. */
@Composable
fun TextContentContainer(badge: TitleBadgeData?, title: String?, body: String, date: String?) = Column {
    // The static1 gap below the badge separates it from the kicker or headline.
    badge?.let { TitleBadge(it.type, it.title, Modifier.padding(bottom = AppCoreTheme.spacing.static1)) }
    title?.let { Text(it, color = AppCoreTheme.colors.primary, style = AppCoreTheme.typography.labelLarge) }
    Text(body, color = AppCoreTheme.colors.onSurface, style = AppCoreTheme.typography.headlineSmall)
    date?.let {
        // Only the date has top padding, which puts it static2 below the headline.
        Text(it, Modifier.padding(top = AppCoreTheme.spacing.static2), AppCoreTheme.colors.onSurfaceVariant, style = AppCoreTheme.typography.bodyMedium)
    }
}

/** The billboard's call-to-action button: an optional service icon before an optional label. */
@Composable
fun CallToActionButton(displayText: String?, @DrawableRes icon: Int?, onClick: () -> Unit) =
    Button(onClick = onClick, modifier = Modifier.testTag("CallToActionButton")) {
        // contentDescription is null, so the icon itself is not announced.
        icon?.let { Icon(painterResource(it), contentDescription = null) }
        // The gap appears only between an icon and a label, so a one-part button has no stray
        // space.
        if (icon != null && displayText != null) Spacer(Modifier.width(AppCoreTheme.spacing.static2))
        displayText?.let { Text(it) }
    }
