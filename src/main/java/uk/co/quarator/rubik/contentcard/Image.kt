package uk.co.quarator.rubik.contentcard

/**
 * The image of a card: its url (which may hold a width token) and, if known, its aspect ratio.
 */
data class Image(
    val url: String,
    val aspectRatio: Float? = null,
    val circular: Boolean = false
)
