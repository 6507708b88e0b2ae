/*
 * Maps a schema contributor to a business contributor, copying name, role and location and passing
 * the image, social handle and expertise texts to the image and text mappers; any of these can
 * throw MappingException and so fail the whole contributor.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.Contributor
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Contributor as SchemaContributor

/**
 * A null image, social handle or list of fields of expertise stays null rather than becoming
 * empty.
 */
class ContributorMapper(val mappingContext: MappingContext) {
    /**
     * Each field of expertise keeps only its text.
     */
    @Throws(MappingException::class)
    fun map(contributor: SchemaContributor) = Contributor(
        name = contributor.name,
        role = contributor.role,
        image = mappingContext.imageMapper().mapOptional(contributor.image),
        socialHandle = TextMapper(mappingContext).mapOptional(contributor.socialHandle),
        location = contributor.location,
        fieldsOfExpertise = contributor.fieldsOfExpertise?.map { TextMapper(mappingContext).map(it.text) }
    )
}
