/*
 * Converts schema text into business text: the string is copied, and each span keeps its
 * startIndex and length. Emphasis spans copy their attribute, and link spans have their link
 * resolved through the context's link mapper.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Span
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.EmphasisSpan
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.LinkSpan
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Text as SchemaText
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.Span as SchemaSpan

class TextMapper(val mappingContext: MappingContext) {
    fun mapEmphasisSpan(span: EmphasisSpan) =
        Span.EmphasisSpan(span.attribute, span.startIndex, span.length)

    @Throws(MappingException::class)
    fun mapLinkSpan(span: LinkSpan) =
        Span.LinkSpan(mappingContext.linkMapper().map(span.link), span.startIndex, span.length)

    /**
     * Span order is preserved, and an exception from any link span fails the whole text.
     */
    @Throws(MappingException::class)
    fun mapSpans(spans: List<SchemaSpan>): List<Span> = spans.map {
        when (it) {
            is EmphasisSpan -> mapEmphasisSpan(it)
            is LinkSpan -> mapLinkSpan(it)
        }
    }

    @Throws(MappingException::class)
    fun map(text: SchemaText) = Text(
        text = text.text,
        spans = mapSpans(text.spans)
    )

    /**
     * A null input gives null without calling map, so an absent text is never an error.
     */
    @Throws(MappingException::class)
    fun mapOptional(text: SchemaText?) = text?.let(::map)
}
