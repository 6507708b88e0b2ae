/*
 * Pairs a display title with a Link; data class equality compares both.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class LinkButton(val title: String, val link: Link)
