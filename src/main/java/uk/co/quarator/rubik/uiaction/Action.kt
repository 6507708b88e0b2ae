package uk.co.quarator.rubik.uiaction

/**
 * What the user tapped in a cell.
 */
enum class Action { CARD, HEADLINE_TOPIC, IMAGE, INLINE_LINK, TOPIC }
