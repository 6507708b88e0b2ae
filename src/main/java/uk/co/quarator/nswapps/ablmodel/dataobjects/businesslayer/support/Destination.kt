package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.Presentation

/**
 * A route to another [presentation] with a given [url] and an [id].
 */
data class Destination(val url: String, val id: String, val presentation: Presentation)
