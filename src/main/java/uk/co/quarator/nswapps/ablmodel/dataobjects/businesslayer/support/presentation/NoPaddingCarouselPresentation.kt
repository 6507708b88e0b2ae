/*
 * Singleton subclass of the business CarouselPresentation class. CarouselPresentationMapper
 * returns it for the schema object of the same name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

data object NoPaddingCarouselPresentation : CarouselPresentation()
