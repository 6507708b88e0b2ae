/*
 * Turns text plus span ranges into an AnnotatedString, draws it as clickable text and maps each
 * tap offset back to a link.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.component.richtext.support.ANNOTATION_TAG_KEY
import uk.co.quarator.appcore.renderer.component.richtext.support.toAnnotatedString
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/**
 * The text with its span styles; a tap on a link span passes that span's link to onTextClick.
 */
@Composable
internal fun RichText(text: String, ranges: List<SpanRange>, onTextClick: (Link) -> Unit) {
    // Filled as a side effect of toAnnotatedString, one annotation key to one Link per link span.
    // It is rebuilt on every composition together with annotated, so the keys the tap handler
    // looks up always come from the same pass.
    val links = mutableMapOf<String, Link>()
    val annotated = text.toAnnotatedString(ranges) { (key, link) -> links[key] = link }
    // The suppression covers the deprecated ClickableText. A tap at an offset with no
    // ANNOTATION_TAG_KEY annotation, or whose key is missing from links, does nothing.
    @Suppress("DEPRECATION")
    ClickableText(
        text = annotated,
        style = AppCoreTheme.typography.bodyLarge.copy(color = AppCoreTheme.colors.onSurface),
    ) { offset ->
        annotated.getStringAnnotations(ANNOTATION_TAG_KEY, offset, offset).firstOrNull()
            ?.let { links[it.item] }
            ?.let(onTextClick)
    }
}
