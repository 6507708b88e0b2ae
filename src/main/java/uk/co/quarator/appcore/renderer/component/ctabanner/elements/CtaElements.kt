/*
 * Building blocks of the call-to-action banner: a text column that takes its sub text as a slot, a
 * styled sub text, and a column of buttons that pass their links to a click callback. All spacing,
 * colours and type styles come from AppCoreTheme.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CTAButton
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

/**
 * The banner's headline with its sub text slot below it.
 */
@Composable
internal fun CtaTextContainer(text: String, subText: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1)) {
        Text(text, color = AppCoreTheme.colors.onSurface, style = AppCoreTheme.typography.titleMedium)
        // The slot is drawn after the headline, so a slot that draws nothing leaves the headline
        // alone with no trailing gap.
        subText()
    }
}

/**
 * Sub text in the muted onSurfaceVariant colour at bodyMedium size.
 */
@Composable
internal fun CtaSubText(text: String) {
    Text(text, color = AppCoreTheme.colors.onSurfaceVariant, style = AppCoreTheme.typography.bodyMedium)
}

/**
 * One full-width button per call to action; a tap passes the button's link on.
 */
@Composable
internal fun CtaButtonsContainer(ctaButtons: List<CTAButton>, onButtonClick: (AppCoreLink) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static2)) {
        // Buttons keep list order, and an empty list draws an empty column.
        ctaButtons.forEach { button ->
            Button(onClick = { onButtonClick(button.link) }, modifier = Modifier.fillMaxWidth()) {
                Text(button.text)
            }
        }
    }
}
