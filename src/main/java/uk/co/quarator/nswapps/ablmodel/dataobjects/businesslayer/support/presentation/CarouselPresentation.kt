package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

/**
 * How a carousel lays out and colours its items.
 */
sealed class CarouselPresentation
