/*
 * Sample data for component previews, each Content paired with an optional caption; withCaption is
 * infix, so a sample reads as content withCaption "text", and a null caption is allowed.
 */
package uk.co.quarator.appcore.renderer.internal.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/**
 * Sample content, each with a caption, for a component's @Preview functions.
 */
abstract class PreviewData<T : Content> : PreviewParameterProvider<CaptionedContent<T>>

infix fun <T : Content> T.withCaption(caption: String?): CaptionedContent<T> = CaptionedContent(this, caption)
