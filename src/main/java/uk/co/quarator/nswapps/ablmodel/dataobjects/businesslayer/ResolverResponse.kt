/*
 * Wraps the single link a resolver produced as a standard response model.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class ResolverResponse(val resolvedLink: Link) : StandardResponseModel()
