/*
 * Top badge variants for an emphasised card, each carrying only a title.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

sealed class EmphasizedTopBadge {
    data class OrderedBadge(
        val title: String
    ) : EmphasizedTopBadge()

    data class LiveBadge(
        val title: String
    ) : EmphasizedTopBadge()
}
