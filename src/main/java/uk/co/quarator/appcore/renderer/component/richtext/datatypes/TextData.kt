package uk.co.quarator.appcore.renderer.component.richtext.datatypes

import uk.co.quarator.appcore.renderer.component.richtext.RichTextPlugin
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Represents text content for the [uk.co.quarator.appcore.renderer.component.richtext.RichTextPlugin] component.
 * The text is a plain string representation of the text to be rendered with the styled text ranges defined separately
 * in [ranges].
 */
public data class TextData
/**
 * The text holds no markup. Styling comes only from ranges, whose offsets point into it. The
 * spacing default is the plugin's, so both change together.
 */
public constructor(
    public val text: String,
    public val ranges: List<SpanRange>,
    public val listIndicator: String? = null,
    public val horizontalOuterSpacing: Spacing = RichTextPlugin.defaultHorizontalOuterSpacing,
) : Content
