package uk.co.quarator.chrysalis.copyright

/**
 * Lets the presenter set text without holding any Android view type.
 */
interface CopyrightCellView {
    fun setTitleText(text: String)
}
