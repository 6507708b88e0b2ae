/*
 * Holds a title string together with its TitleBadgeType.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

public data class TitleBadge(
    public val type: TitleBadgeType,
    public val title: String
)
