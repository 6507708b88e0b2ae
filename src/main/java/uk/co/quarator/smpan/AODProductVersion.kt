/*
 * Wraps a product version string; toString returns the raw version.
 */
package uk.co.quarator.smpan

@JvmInline
value class AODProductVersion(val version: String) {
    override fun toString(): String = version
}
