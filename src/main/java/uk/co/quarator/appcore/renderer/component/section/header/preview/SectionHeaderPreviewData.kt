/*
 * Supplies eight sample section headers for previews, each wrapped in a CaptionedContent with a
 * null caption. The samples cover every mix of a short or long title, an optional Link and an
 * optional subtitle. The second argument of SectionHeaderData takes a Link or null and the third a
 * subtitle string or null. Every sample passes Spacing.Theme and then Spacing.None.
 */
package uk.co.quarator.appcore.renderer.component.section.header.preview

import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Only overrides values from PreviewData.
 */
class SectionHeaderPreviewData : PreviewData<SectionHeaderData>() {
  /**
   * Each pair of entries gives the same case with a short and then a long title, so text wrapping
   * shows next to the normal layout. The order is plain, then link, then subtitle, then subtitle
   * and link. Each Link holds a single Payload keyed "url".
   */
  override val values: Sequence<CaptionedContent<SectionHeaderData>> = sequenceOf(
    CaptionedContent(
      SectionHeaderData(
        "This is a section header",
        null,
        null,
        Spacing.Theme,
        Spacing.None,
      ),
      null,
    ),

    CaptionedContent(
      SectionHeaderData(
        "This is a section header with a really long title",
        null,
        null,
        Spacing.Theme,
        Spacing.None,
      ),
      null,
    ),

    CaptionedContent(
      SectionHeaderData(
        "This is a header with a link",
        Link(
          listOf(
            Payload("url", "Section Header link"),
          ),
        ),
        null,
        Spacing.Theme,
        Spacing.None,
      ),
      null,
    ),

    CaptionedContent(
      SectionHeaderData(
        "This is a header with a really long title and link",
        Link(
          listOf(
            Payload("url", "Section Header link"),
          ),
        ),
        null,
        Spacing.Theme,
        Spacing.None,
      ),
      null,
    ),

    CaptionedContent(
      SectionHeaderData(
        "This is a header with subtitle",
        null,
        "This is a subtitle",
        Spacing.Theme,
        Spacing.None,
      ),
      null,
    ),

    CaptionedContent(
      SectionHeaderData(
        "This is a header with a really long title and subtitle",
        null,
        "This is a subtitle",
        Spacing.Theme,
        Spacing.None,
      ),
      null,
    ),

    CaptionedContent(
      SectionHeaderData(
        "This is a header with subtitle and link",
        Link(
          listOf(
            Payload("url", "Section Header link"),
          ),
        ),
        "This is a subtitle",
        Spacing.Theme,
        Spacing.None,
      ),
      null,
    ),

    CaptionedContent(
      SectionHeaderData(
        "This is a header with a really long title, subtitle and link",
        Link(
          listOf(
            Payload("url", "Section Header link"),
          ),
        ),
        "This is a subtitle",
        Spacing.Theme,
        Spacing.None,
      ),
      null,
    ),

  )
}
