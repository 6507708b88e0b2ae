/*
 * Inline wrapper around a version string; toString returns the bare value.
 */
package uk.co.quarator.smpan

@JvmInline
value class ProductVersion(val value: String) {

    override fun toString(): String = value
}
