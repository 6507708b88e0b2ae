/*
 * Badge subtype holding display text and the brand property it overrides from Badge.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class LiveBadge(val text: String, override val brand: Brand) : Badge()
