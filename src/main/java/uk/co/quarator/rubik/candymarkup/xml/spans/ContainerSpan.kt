/*
 * A span marking a block-level region of text with its container type.
 */
package uk.co.quarator.rubik.candymarkup.xml.spans

internal data class ContainerSpan(val type: ContainerType, override val start: Int, override val end: Int) : Span
