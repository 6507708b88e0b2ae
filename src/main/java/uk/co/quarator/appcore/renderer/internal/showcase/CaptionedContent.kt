/*
 * Pairs a Content value with a caption that may be null.
 */
package uk.co.quarator.appcore.renderer.internal.showcase

import uk.co.quarator.appcore.renderer.shared.datatypes.Content

data class CaptionedContent<out T : Content> constructor(
    val content: T,
    val caption: String?,
)
