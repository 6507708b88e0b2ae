/*
 * Exposes eighteen composable sample values for TitleBadgeKickerContainer: nine plain samples and
 * nine themed ones. Each themed object takes a plain value back from this holder and invokes it
 * inside BillboardTheme, so the two objects reference each other. This is safe because the lambdas
 * resolve those references only when they run. The plain samples vary the badge (first, second,
 * third or null) against a short, long or null kicker.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements

import androidx.compose.runtime.Composable

internal object TitleBadgeKickerContainerLambdas {
  /**
   * thirdTitleBadge with "KICKER"; nullBadge keeps the same badge and drops the kicker.
   */
  internal val preview: @Composable () -> Unit = @Composable {
    TitleBadgeKickerPreviewLambda.renderContent()
  }

  internal val themedPreview: @Composable () -> Unit = @Composable {
    TitleBadgeKickerThemedPreviewLambda.renderContent()
  }

  /**
   * Passes firstTitleBadge with "KICKER", so this sample has a badge value present.
   */
  internal val noBadge: @Composable () -> Unit = @Composable {
    TitleBadgeKickerNoBadgeLambda.renderContent()
  }

  internal val noBadgeThemed: @Composable () -> Unit = @Composable {
    TitleBadgeKickerNoBadgeThemedLambda.renderContent()
  }

  /**
   * Here the badge is null and the kicker is the short "KICKER".
   */
  internal val nullKicker: @Composable () -> Unit = @Composable {
    TitleBadgeKickerNullKickerLambda.renderContent()
  }

  internal val nullKickerThemed: @Composable () -> Unit = @Composable {
    TitleBadgeKickerNullKickerThemedLambda.renderContent()
  }

  /**
   * Passes thirdTitleBadge with a null kicker.
   */
  internal val nullBadge: @Composable () -> Unit = @Composable {
    TitleBadgeKickerNullBadgeLambda.renderContent()
  }

  internal val nullBadgeThemed: @Composable () -> Unit = @Composable {
    TitleBadgeKickerNullBadgeThemedLambda.renderContent()
  }

  /**
   * Null badge with the long kicker text; the themed value below wraps this one.
   */
  internal val nullBadgeLong: @Composable () -> Unit = @Composable {
    TitleBadgeKickerNullBadgeLongLambda.renderContent()
  }

  /**
   * Wraps nullBadgeLong, not preview, in BillboardTheme.
   */
  internal val themed: @Composable () -> Unit = @Composable {
    TitleBadgeKickerThemedLambda.renderContent()
  }

  /**
   * secondTitleBadge with a null kicker; kickerBadge uses the same badge with "KICKER".
   */
  internal val liveBadge: @Composable () -> Unit = @Composable {
    TitleBadgeKickerLiveBadgeLambda.renderContent()
  }

  internal val liveThemed: @Composable () -> Unit = @Composable {
    TitleBadgeKickerLiveThemedLambda.renderContent()
  }

  /**
   * Same long kicker as longKicker, but paired with firstTitleBadge instead of secondTitleBadge.
   */
  internal val longPreview: @Composable () -> Unit = @Composable {
    TitleBadgeKickerLongPreviewLambda.renderContent()
  }

  internal val longThemed: @Composable () -> Unit = @Composable {
    TitleBadgeKickerLongThemedLambda.renderContent()
  }

  /**
   * secondTitleBadge with the short "KICKER" text.
   */
  internal val kickerBadge: @Composable () -> Unit = @Composable {
    TitleBadgeKickerKickerBadgeLambda.renderContent()
  }

  internal val kickerThemed: @Composable () -> Unit = @Composable {
    TitleBadgeKickerKickerThemedLambda.renderContent()
  }

  /**
   * secondTitleBadge with the long kicker string.
   */
  internal val longKicker: @Composable () -> Unit = @Composable {
    TitleBadgeKickerLongKickerLambda.renderContent()
  }

  internal val longKickerThemed: @Composable () -> Unit = @Composable {
    TitleBadgeKickerLongKickerThemedLambda.renderContent()
  }
}
