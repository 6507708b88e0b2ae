/*
 * Holds a string together with the Span list describing its emphasized or linked ranges.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class Text(val text: String, val spans: List<Span>)
