/*
 * Holds a content response, made of its content items, response metadata and trackers, as a data
 * class extending the shared response model.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker

data class ContentResponse(val items: List<ContentItem>, val metadata: ResponseMetadata, val trackers: List<Tracker>): StandardResponseModel()
