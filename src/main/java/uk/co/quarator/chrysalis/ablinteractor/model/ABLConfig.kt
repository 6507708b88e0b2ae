package uk.co.quarator.chrysalis.ablinteractor.model

/**
 * Groups the content fetch settings with the compactMode flag.
 */
internal data class ABLConfig(
    val content: ContentConfig,
    val compactMode: Boolean
)
