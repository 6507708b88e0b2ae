/*
 * Groups three spacing pairs, for edge insets, gaps between collection items and gaps between page
 * items; each defaults to zero.
 */
package uk.co.quarator.appcore.renderer.shared.theme

data class PageSpacing(
    val horizontalEdgeSpacingToContent: LinearSpacing = LinearSpacing.none,
    val horizontalCollectionItemSpacing: LinearSpacing = LinearSpacing.none,
    val verticalPageItemSpacing: LinearSpacing = LinearSpacing.none
)
