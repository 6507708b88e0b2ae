/*
 * Rewrites image urls. Supports reports whether transform applies to a given url.
 */
package uk.co.quarator.rubik.plugin.util.image

interface ImageUrlTransformer {
    fun supports(url: String): Boolean
    fun transform(url: String): String
}
