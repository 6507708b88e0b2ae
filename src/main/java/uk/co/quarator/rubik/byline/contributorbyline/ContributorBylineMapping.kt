/*
 * Builds the byline view model from a content contributor, turning a missing role into an empty
 * string, reducing location to its text and keeping the whole contributor as the show-more
 * payload.
 */
package uk.co.quarator.rubik.byline.contributorbyline

import uk.co.quarator.rubik.content.BylineContributor

fun BylineContributor.toViewModel(otherContributorHasAnImage: Boolean): ContributorBylineViewModel {
    return ContributorBylineViewModel(
        name = this.name,
        role = this.role ?: "",
        image = this.image,
        socialHandle = this.socialHandle,
        location = this.location?.location,
        fieldsOfExpertise = this.fieldsOfExpertise,
        contributorShowMorePayload = this,
        shouldShowShowMore = this.shouldShowShowMore,
        otherContributorHasAnImage = otherContributorHasAnImage
    )
}
