package uk.co.quarator.rubik.content

/**
 * The kind of media a promo leads to.
 */
enum class AVType { AUDIO, VIDEO }
