/*
 * Describes a byline image URL and how to size and crop it.
 */
package uk.co.quarator.rubik.postheading

data class Image(
        val url: String,
        val expectsWidth: Boolean = false,
        val aspectRatio: Float? = null,
        val circular: Boolean = false
)
