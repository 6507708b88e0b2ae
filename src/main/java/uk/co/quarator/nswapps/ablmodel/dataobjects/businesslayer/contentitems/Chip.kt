/*
 * Pairs a title with a link; ChipList holds these in order.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class Chip(val title: String, val link: Link)
