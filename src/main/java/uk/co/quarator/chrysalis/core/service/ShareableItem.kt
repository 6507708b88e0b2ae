/*
 * Sealed, so a when over a ShareableItem must handle both cases; CanNotShare is a single shared
 * object with no data.
 */
package uk.co.quarator.chrysalis.core.service

/**
 * Whether an article page can be shared, and with what title and address.
 */
sealed class ShareableItem {
    data class CanShare(val shareTitle: String, val shareUrl: String) : ShareableItem()
    object CanNotShare : ShareableItem()
}
