/*
 * Maps a schema section title, and its section enum, to the domain SectionTitle.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.SectionTitle

/**
 * This when has no else branch, so a new schema Section constant will not compile until it is
 * mapped here.
 */
internal fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle.Section.toEntity(): SectionTitle.Section {
    return when (this) {
        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle.Section.STORY -> SectionTitle.Section.Story
        uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle.Section.TOPIC -> SectionTitle.Section.Topic
    }
}

internal fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle.toEntity(): SectionTitle {
    return SectionTitle(
        section = section.toEntity()
    )
}
