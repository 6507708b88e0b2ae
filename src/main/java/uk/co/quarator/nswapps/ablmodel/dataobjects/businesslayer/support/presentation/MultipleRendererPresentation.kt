/*
 * Presentation carrying a flag for whether sharing is allowed and a list of renderer links.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class MultipleRendererPresentation(
    val canShare: Boolean,
    val rendererLinks: List<Link>,
) : Presentation
