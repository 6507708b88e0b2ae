/*
 * Pairs a type string with a payload map whose values may be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class Tracker(
    val type: String,
    val payload: Map<String, String?>,
)
