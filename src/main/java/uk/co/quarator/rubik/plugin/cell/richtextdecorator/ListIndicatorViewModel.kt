/*
 * Carries the indicator symbol for a rich-text list item.
 */
package uk.co.quarator.rubik.plugin.cell.richtextdecorator

data class ListIndicatorViewModel(
    val indicatorSymbol: String
)
