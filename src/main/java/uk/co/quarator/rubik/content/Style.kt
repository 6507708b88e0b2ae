package uk.co.quarator.rubik.content

/**
 * The look of a section header.
 */
enum class Style { REGULAR, SMALL }
