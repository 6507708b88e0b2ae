/*
 * A content item that groups a story's image, headline, summary and link. Unlike RelatedTopic and
 * SectionHeader, every field is required and non-null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class StoryCover(
    val image: Image,
    val headline: Headline,
    val summary: TextContainer,
    val link: Link
) : ContentItem
