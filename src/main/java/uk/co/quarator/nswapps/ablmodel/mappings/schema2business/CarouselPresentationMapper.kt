/*
 * Converts a decoded schema carousel presentation into its business counterpart with an exhaustive
 * when over the sealed schema interface. Classes with data copy their fields across unchanged. The
 * one exception is the colour-from-image source, which goes through the image mapper from the
 * shared MappingContext. Schema singletons map to business singletons.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.CarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.ColourFromImageCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.ColourFromPaletteCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.GridCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.NoPaddingCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.ScaledMotionCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.CarouselPresentation as SchemaCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.ColourFromImageCarouselPresentation as SchemaColourFromImageCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.ColourFromPaletteCarouselPresentation as SchemaColourFromPaletteCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.GridCarouselPresentation as SchemaGridCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.NoPaddingCarouselPresentation as SchemaNoPaddingCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.ScaledMotionCarouselPresentation as SchemaScaledMotionCarouselPresentation

/**
 * mappingContext.imageMapper() is called on each map call rather than at construction, so the
 * context must be able to supply an image mapper whenever map runs.
 */
class CarouselPresentationMapper(val mappingContext: MappingContext) {
    /**
     * MappingException is declared for Java callers. The colour-from-image branch is the only one
     * that calls out to another mapper.
     */
    @Throws(MappingException::class)
    fun map(input: SchemaCarouselPresentation): CarouselPresentation = when (input) {
        is SchemaColourFromImageCarouselPresentation ->
            ColourFromImageCarouselPresentation(mappingContext.imageMapper().mapOptional(input.sourceImage))
        is SchemaColourFromPaletteCarouselPresentation -> ColourFromPaletteCarouselPresentation(input.paletteName)
        is SchemaGridCarouselPresentation -> GridCarouselPresentation(input.numberOfRows)
        // These two branches compare by equality with the schema singletons and return the
        // business singletons. A new schema carousel type makes this when fail to compile until it
        // gets a branch.
        SchemaNoPaddingCarouselPresentation -> NoPaddingCarouselPresentation
        SchemaScaledMotionCarouselPresentation -> ScaledMotionCarouselPresentation
    }
}
