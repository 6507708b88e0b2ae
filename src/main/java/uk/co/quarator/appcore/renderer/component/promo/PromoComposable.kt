/*
 * Draws one promo card from a PromoData: PromoComposable wraps the content in a PromoCell spaced
 * by the data's outer spacing, then SelectPromoByType picks a layout from the data's promoType. A
 * Large type goes to SelectLargePromoByDevice, which hands two layouts to the plugin's
 * respond.LayoutPerDevice. Every branch gets the shared title, media type and click callbacks, and
 * a timestamp formatted through onFormatTimestamp.
 */
package uk.co.quarator.appcore.renderer.component.promo

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.component.promo.imagepromo.ImagePromo
import uk.co.quarator.appcore.renderer.component.promo.largepromo.LargeHorizontalPromo
import uk.co.quarator.appcore.renderer.component.promo.largepromo.LargePromo
import uk.co.quarator.appcore.renderer.component.promo.listpromo.ListPromo
import uk.co.quarator.appcore.renderer.component.promo.mediumpromo.MediumPromo
import uk.co.quarator.appcore.renderer.component.promo.smallpromo.SmallPromo
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

/**
 * Extension on PromoPlugin, so the selectors below receive the plugin as a value for
 * device-dependent choices; the spacing names resolve inside the with(data) scope.
 */
@Composable
internal fun PromoPlugin.PromoComposable(
  data: PromoData,
  onPromoClick: () -> Unit,
  onAttributionClick: () -> Unit,
) = with(data) {
  PromoCell(cellSpacing = CellSpacing(horizontalOuterSpacing, verticalOuterSpacing)) {
    // this@PromoComposable names the plugin because inside with(data) and the cell lambda a bare
    // this would not.
    SelectPromoByType(
      plugin = this@PromoComposable,
      data = data,
      onPromoClick = onPromoClick,
      onAttributionClick = onAttributionClick,
    )
  }
}

/**
 * Gives LayoutPerDevice two alternatives that differ only in the composable used, LargePromo first
 * and LargeHorizontalPromo second; any argument changed in one should usually be mirrored in the
 * other.
 */
@Composable
private fun SelectLargePromoByDevice(
  plugin: PromoPlugin,
  data: PromoData,
  large: PromoType.Large,
  onPromoClick: () -> Unit,
  onAttributionClick: () -> Unit,
) = plugin.respond.LayoutPerDevice(
  {
    large.run {
      LargePromo(
        title = data.title,
        image = image,
        description = description,
        topic = topic,
        badge = titleBadge,
        timestamp = data.timestamp?.run { onFormatTimestamp(this) },
        type = data.mediaType,
        modifier = behaviour.modifier,
        onPromoClick = onPromoClick,
        onAttributionClick = onAttributionClick,
      )
    }
  },
  {
    large.run {
      LargeHorizontalPromo(
        title = data.title,
        image = image,
        description = description,
        topic = topic,
        badge = titleBadge,
        timestamp = data.timestamp?.run { onFormatTimestamp(this) },
        type = data.mediaType,
        modifier = behaviour.modifier,
        onPromoClick = onPromoClick,
        onAttributionClick = onAttributionClick,
      )
    }
  },
)

/**
 * The when is the expression body, so it must cover every PromoType case; a new case fails
 * compilation until a branch is added here.
 */
@Composable
private fun SelectPromoByType(
  plugin: PromoPlugin,
  data: PromoData,
  onPromoClick: () -> Unit,
  onAttributionClick: () -> Unit,
) = when (val promoType = data.promoType) {
  is PromoType.Large -> SelectLargePromoByDevice(
    plugin = plugin,
    large = promoType,
    data = data,
    onPromoClick = onPromoClick,
    onAttributionClick = onAttributionClick,
  )

  is PromoType.Medium -> promoType.run {
    MediumPromo(
      title = data.title,
      promoImage = image,
      topic = topic,
      titleBadge = titleBadge,
      timestamp = data.timestamp?.run { onFormatTimestamp(this) },
      mediaType = data.mediaType,
      modifier = behaviour.modifier,
      onPromoClick = onPromoClick,
      onAttributionClick = onAttributionClick,
    )
  }

  is PromoType.Small -> promoType.run {
    // Small promos show the formatted timestamp in their subtitle slot rather than a timestamp
    // parameter.
    SmallPromo(
      title = data.title,
      image = image,
      topic = topic,
      badge = titleBadge,
      subtitle = data.timestamp?.run { onFormatTimestamp(this) },
      type = data.mediaType,
      modifier = behaviour.modifier,
      onPromoClick = onPromoClick,
      onAttributionClick = onAttributionClick,
    )
  }

  is PromoType.List -> promoType.run {
    // The list layout takes no image; the formatted timestamp is passed as attribution text.
    ListPromo(
      title = data.title,
      topic = topic,
      badge = titleBadge,
      attributionText = data.timestamp?.run { onFormatTimestamp(this) },
      mediaType = data.mediaType,
      modifier = behaviour.modifier,
      onPromoClick = onPromoClick,
      onAttributionClick = onAttributionClick,
    )
  }

  is PromoType.Image -> promoType.run {
    // Unlike the other branches, this one passes no onAttributionClick, so the attribution
    // callback is never used for image promos.
    ImagePromo(
      title = data.title,
      image = image,
      timestampText = data.timestamp?.run { onFormatTimestamp(this) },
      mediaType = data.mediaType,
      modifier = behaviour.modifier,
      onPromoClick = onPromoClick,
    )
  }
}
