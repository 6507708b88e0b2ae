/*
 * Maps a schema section header to the domain type, converting its optional link and collapsing its
 * style.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.SectionHeaderStyle
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.Style

/**
 * Only SMALL maps to Style.SMALL; every other schema style becomes REGULAR.
 */
internal fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeader.toEntity(): SectionHeader =
    SectionHeader(
        text = text,
        link = link?.toEntity(),
        style = if (this.style == SectionHeaderStyle.SMALL) Style.SMALL else Style.REGULAR
    )
