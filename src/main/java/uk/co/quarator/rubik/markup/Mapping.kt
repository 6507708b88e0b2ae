/*
 * Turns markup content into a view model with no trailing line break.
 */
package uk.co.quarator.rubik.markup

import uk.co.quarator.rubik.content.Markup

fun Markup.toViewModel(): MarkupViewModel = MarkupViewModel(MarkupText.from(text, markupType), false)
