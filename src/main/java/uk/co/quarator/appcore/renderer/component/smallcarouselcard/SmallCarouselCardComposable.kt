/*
 * Draws a card that fills the height it is given and shows one text line in themed colour and
 * type. Clicks pass to the caller through accessibleClickable. A preview draws a sample card
 * inside SelectTheme.
 */
package uk.co.quarator.appcore.renderer.component.smallcarouselcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
fun SmallCarouselCardComposable(text: String, onCardClick: () -> Unit) {
  // fillMaxHeight makes the card take the full height its parent allows, so cards placed side by
  // side can match in height.
  Card(
    modifier = Modifier
      .fillMaxHeight()
      .accessibleClickable(onCardClick),
  ) {
    // The large static spacing pads the text, and the text starts at the top left.
    Row(
      modifier = Modifier
        .padding(AppTheme.spacing.static.large),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      Text(
        text = text,
        color = AppTheme.colors.static.primaryText,
        style = AppTheme.typography.static.d1.regular,
      )
    }
  }
}

@Preview
@Composable
fun SmallCarouselCardComposablePreview() {
  SelectTheme {
    // An empty click lambda is used because the preview has nothing to send an event to.
    SmallCarouselCardComposable(text = "🐈 Miaow!", onCardClick = {})
  }
}
