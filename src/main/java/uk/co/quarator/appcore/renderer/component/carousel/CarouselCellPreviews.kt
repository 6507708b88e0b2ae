/*
 * Defines design-time previews of the carousel cell. Each one wraps CarouselCell in
 * SelectAppCoreTheme and changes at most one CellSpacing field from its constructor default, so
 * the effect of each gap can be compared. All five share the items, renderer, carousel type and
 * section title held in the companion object, and pass an empty lambda for the title click.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.internal.previews.CellPreviews
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload

internal class CarouselCellPreviews {
  @CellPreviews
  @Composable
  fun CarouselCellPreview() {
    // CellSpacing() with no arguments is the baseline the other previews are compared against.
    SelectAppCoreTheme {
      CarouselCell(
        previewItems,
        renderer,
        dynamicHeightType,
        sectionTitle,
        CellSpacing(),
        {},
      )
    }
  }

  @CellPreviews
  @Composable
  fun HorizontalOuter_CarouselCellPreview() {
    SelectAppCoreTheme {
      CarouselCell(
        previewItems,
        renderer,
        dynamicHeightType,
        sectionTitle,
        CellSpacing(
          horizontalOuterSpacing = 32.dp,
        ),
        {},
      )
    }
  }

  @CellPreviews
  @Composable
  fun NoHorizontalInner_CarouselCellPreview() {
    SelectAppCoreTheme {
      CarouselCell(
        previewItems,
        renderer,
        dynamicHeightType,
        sectionTitle,
        CellSpacing(
          horizontalInnerSpacing = 0.dp,
        ),
        {},
      )
    }
  }

  @CellPreviews
  @Composable
  fun NoVerticalInner_CarouselCellPreview() {
    SelectAppCoreTheme {
      CarouselCell(
        previewItems,
        renderer,
        dynamicHeightType,
        sectionTitle,
        CellSpacing(
          verticalInnerSpacing = 0.dp,
        ),
        {},
      )
    }
  }

  @CellPreviews
  @Composable
  fun NoHorizontalItem_CarouselCellPreview() {
    SelectAppCoreTheme {
      CarouselCell(
        previewItems,
        renderer,
        dynamicHeightType,
        sectionTitle,
        CellSpacing(
          horizontalItemSpacing = 0.dp,
        ),
        {},
      )
    }
  }

  companion object {
    val previewItems = PreviewMultiTypeRenderer.previewContentLarge
    val dynamicHeightType =
      CarouselType.DynamicHeight(
        ChildWidth.SetByVisibleChildren.Default(visibleChildren = 2f),
      )
    /**
     * CarouselPlugin is registered under CarouselData's class in pluginMap before build() is
     * called, on top of the ExpandFully base builder.
     */
    val renderer =
      PreviewMultiTypeRenderer
        .baseRendererBuilder(Behaviour.ExpandFully)
        .apply {
          pluginMap[CarouselData::class] = CarouselPlugin()
        }.build()
    val sectionTitle =
      CarouselSectionTitleData(
        title = "Section Title",
        titleLink = Link(listOf(Payload("url", "url"))),
      )
  }
}
