/*
 * Maps a schema chip to a business chip, keeping the title and mapping the link through the
 * context's link mapper.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Chip
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Chip as SchemaChip

class ChipMapper(val mappingContext: MappingContext) {
    @Throws(MappingException::class)
    fun map(chip: SchemaChip) = Chip(chip.title, mappingContext.linkMapper().map(chip.link))
}
