package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

/**
 * How the app shows the page that a link leads to.
 */
sealed interface Presentation
