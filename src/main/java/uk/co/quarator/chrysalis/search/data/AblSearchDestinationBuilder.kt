/*
 * A stateless object that picks a search result's destination URI.
 */
package uk.co.quarator.chrysalis.search.data

import uk.co.quarator.chrysalis.search.domain.SearchDestinationBuilder

/**
 * Results open through the ABL page endpoint; the preview (team) endpoint when previews are on.
 */
object AblSearchDestinationBuilder : SearchDestinationBuilder {
    /**
     * Only the first "/fd/abl" changes: "/fd/abl/p" becomes "/fd/preview/abl/p"; a URI without it
     * is returned unchanged.
     */
    override fun build(uri: String, isPreview: Boolean): String =
        if (isPreview) uri.replaceFirst("/fd/abl", "/fd/preview/abl") else uri
}
