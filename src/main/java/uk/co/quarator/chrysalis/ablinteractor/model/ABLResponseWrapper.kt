/*
 * A sealed hierarchy with two cases, so a `when` over ABLResponseWrapper can cover every outcome
 * without an else branch.
 */
package uk.co.quarator.chrysalis.ablinteractor.model

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.chrysalis.abl.rubikdomain.ResolverResponseRubik
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResponseExtra
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker

/**
 * Wraps an ABL response:
 * either a list of content items or a resolver response.
 */
sealed class ABLResponseWrapper {
    /**
     * Holds items already mapped to app-core Content, alongside the response trackers and
     * metadata. The extras may be null.
     */
    data class ItemsWrapper(
        val appCoreItems: List<Content>,
        val trackers: List<Tracker>,
        val metadata: ResponseMetadata,
        val extras: List<ResponseExtra>?
    ) : ABLResponseWrapper()
    /**
     * Carries the Rubik resolver response as its only value.
     */
    data class ResolverWrapper(val rubikResolverResponse: ResolverResponseRubik) : ABLResponseWrapper()
}
