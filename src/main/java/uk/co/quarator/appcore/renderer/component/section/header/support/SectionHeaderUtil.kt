/*
 * Helps Compose Text show a composable inside a line of text. inlineContent builds the map that
 * holds the slot, and toInlineContentString builds the string that points at that slot. Both must
 * get the same id, or the text has no content to draw in the slot.
 */
package uk.co.quarator.appcore.renderer.component.section.header.support

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Returns a one-entry map with a placeholder sized in TextUnit and set above the baseline.
 */
fun inlineContent(
  inlineContentId: String,
  inlineContentWidth: TextUnit,
  inlineContentHeight: TextUnit,
  content: @Composable () -> Unit,
): Map<String, InlineTextContent> =
  mapOf(
    inlineContentId to
      InlineTextContent(
        Placeholder(
          width = inlineContentWidth,
          height = inlineContentHeight,
          placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline,
        ),
      ) {
        content()
      },
  )

/**
 * The space goes on the side that faces the slot, so the text and the slot wrap together.
 */
fun String.toInlineContentString(inlineContentId: String, textDirectionIsRtl: Boolean): AnnotatedString =
  this.let { textContent ->
    // A non-breaking space keeps the inline content on the same line as the text
    if (textDirectionIsRtl) {
      "\u00a0$textContent"
    } else {
      "$textContent\u00a0"
    }
  }.let { modifiedString ->
    AnnotatedString.Builder().apply {
      // In RTL the order is slot, space, text; otherwise it is text, space, slot. For example,
      // "Title" gives "Title", then a space, then the slot.
      if (textDirectionIsRtl) {
        appendInlineContent(inlineContentId)
        append(modifiedString)
      } else {
        append(modifiedString)
        appendInlineContent(inlineContentId)
      }
    }.toAnnotatedString()
  }
