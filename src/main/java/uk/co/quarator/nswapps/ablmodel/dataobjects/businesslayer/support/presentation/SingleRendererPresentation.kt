/*
 * Business-layer presentation holding only the canShare flag. The data class gives it equality and
 * copy over that one field.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

data class SingleRendererPresentation(val canShare: Boolean) : Presentation
