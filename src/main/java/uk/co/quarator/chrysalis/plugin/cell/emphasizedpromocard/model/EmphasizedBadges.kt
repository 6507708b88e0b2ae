/*
 * Pairs the card's optional top and bottom badges, both null by default.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

data class EmphasizedBadges(
    val topBadge: EmphasizedTopBadge? = null,
    val bottomBadge: EmphasizedBottomBadge? = null
)
