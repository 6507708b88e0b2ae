/*
 * Reports whether a rich-text model holds at least one inline link span.
 */
@file:JvmName("RichTextViewModelKt")

package uk.co.quarator.rubik.plugin.cell.richtextdecorator

internal fun RichTextViewModel.hasLinks() = spans.filterIsInstance<SpanViewModel.InlineLink>().isNotEmpty()
