/*
 * Ties a URL and id to a Presentation; the trackers list defaults to empty when not supplied.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.Presentation

data class Link(val url: String, val id: String, val presentation: Presentation, val trackers: List<Tracker> = listOf())
