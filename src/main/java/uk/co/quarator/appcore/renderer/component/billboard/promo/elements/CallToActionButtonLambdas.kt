/*
 * Holds eight composable lambdas for the call-to-action button samples, as four plain and themed
 * pairs. Each lambda forwards to one object's renderContent, so a caller can pass a fixed () ->
 * Unit value where a slot is expected. The values are built once, when the object is first used,
 * and each access returns that same instance.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object CallToActionButtonLambdas {
  internal val withIcon: @Composable () -> Unit = @Composable {
    CallToActionButtonWithIconLambda.renderContent()
  }

  /**
   * Forwards to CallToActionButtonThemedLambda, which nests the withIcon content in
   * BillboardTheme, so withIcon and this value differ only by that wrapper.
   */
  internal val withIconThemed: @Composable () -> Unit = @Composable {
    CallToActionButtonThemedLambda.renderContent()
  }

  internal val watch: @Composable () -> Unit = @Composable {
    CallToActionButtonWatchLambda.renderContent()
  }

  internal val watchThemed: @Composable () -> Unit = @Composable {
    CallToActionButtonWatchThemedLambda.renderContent()
  }

  internal val sportIcon: @Composable () -> Unit = @Composable {
    CallToActionButtonSportIconLambda.renderContent()
  }

  internal val sportIconThemed: @Composable () -> Unit = @Composable {
    CallToActionButtonSportIconThemedLambda.renderContent()
  }

  internal val longText: @Composable () -> Unit = @Composable {
    CallToActionButtonLongTextLambda.renderContent()
  }

  internal val longTextThemed: @Composable () -> Unit = @Composable {
    CallToActionButtonLongTextThemedLambda.renderContent()
  }
}
