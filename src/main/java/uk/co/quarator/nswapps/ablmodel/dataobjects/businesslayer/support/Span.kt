/*
 * Each Span marks a range by start index and length, as emphasis with an attribute string or a
 * Link. Being sealed, a when over Span needs no else branch.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

sealed class Span {
    abstract val startIndex: Int
    abstract val length: Int

    data class EmphasisSpan(val attribute: String, override val startIndex: Int, override val length: Int) : Span()
    data class LinkSpan(val link: Link, override val startIndex: Int, override val length: Int) : Span()
}
