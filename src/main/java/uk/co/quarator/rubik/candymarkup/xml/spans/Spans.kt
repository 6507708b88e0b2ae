/*
 * Wraps a whole character sequence in one text or container span running from offset to offset
 * plus length. Empty input gives an empty list.
 */
package uk.co.quarator.rubik.candymarkup.xml.spans

internal fun CharSequence.toSpanList(type: TextType, offset: Int = 0): List<Span> =
    if (isNotEmpty()) listOf(TextSpan(type, offset, length + offset))
    else listOf()

internal fun CharSequence.toSpanList(type: ContainerType, offset: Int = 0): List<Span> =
    if (isNotEmpty()) listOf(ContainerSpan(type, offset, length + offset))
    else listOf()
