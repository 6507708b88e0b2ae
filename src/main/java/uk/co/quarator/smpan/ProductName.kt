/*
 * Wraps the product's name as an inline value class, so unboxed uses hold just the string.
 */
package uk.co.quarator.smpan

/**
 * The name of the product that plays on-demand video; toString gives the bare name.
 */
@JvmInline
value class ProductName(val name: String) {
    override fun toString(): String = name
}
