/*
 * Copies a schema quote's text, source and source title into a domain Quote.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.Quote

internal fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Quote.toEntity(): Quote {
    return Quote(
        text = text,
        source = source,
        sourceTitle = sourceTitle
    )
}
