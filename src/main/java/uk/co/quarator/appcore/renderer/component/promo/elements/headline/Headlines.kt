/*
 * Promo headlines drawn as plain Text in AppCoreTheme's onSurface colour. LargeHeadline and
 * MediumHeadline only pick the style (headlineSmall or titleMedium), and the private Headline does
 * the drawing, so a colour change there reaches both.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.headline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

/** The headline of a large promo. */
@Composable
fun LargeHeadline(title: String) = Headline(title, AppCoreTheme.typography.headlineSmall)

/** The headline of the other promos. */
@Composable
fun MediumHeadline(title: String) = Headline(title, AppCoreTheme.typography.titleMedium)

@Composable
private fun Headline(title: String, style: TextStyle) = Text(text = title, color = AppCoreTheme.colors.onSurface, style = style)
