/*
 * Wraps a product name string; toString returns the raw name.
 */
package uk.co.quarator.smpan

@JvmInline
value class AODProductName(val name: String) {
    override fun toString(): String = name
}
