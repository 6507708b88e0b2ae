/*
 * Pairs content fetch settings with a compact-mode flag for the ABL interactor.
 */
package uk.co.quarator.chrysalis.ablinteractor.model

data class ABLConfig(
    val content: ContentConfig,
    val compactMode: Boolean
)
