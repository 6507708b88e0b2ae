/*
 * Converts the schema Byline into content entities in two forms: a single Byline built from its
 * own fields, or a BylineContributors list built from its contributors. Images, links and social
 * handles are converted through other toEntity extensions.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.LinkSpan
import uk.co.quarator.rubik.content.Byline
import uk.co.quarator.rubik.content.BylineContributor
import uk.co.quarator.rubik.content.BylineContributors
import uk.co.quarator.rubik.content.Expertise
import uk.co.quarator.rubik.content.Location
import uk.co.quarator.rubik.content.SocialHandle

fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline.toEntity() =
    Byline(name, image?.toEntity(), purpose, external, link?.toEntity())

fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline.toNewEntity(): BylineContributors {
    // A null contributors list throws. An empty list passes and yields an empty
    // BylineContributors.
    val contributors = this.contributors ?: throw RuntimeException("Empty Contributors list is not allowed.")

    val mappedContributors = contributors.map { contributor ->
        val socialHandle = contributor.socialHandle?.spans
            ?.filterIsInstance<LinkSpan>()
            ?.firstOrNull()?.link?.toEntity()
            ?.let {
                // A handle is built only when its spans hold a LinkSpan and its text is non-null.
                // Otherwise socialHandle is null, and only the first LinkSpan is used.
                contributor.socialHandle?.text?.let { text -> SocialHandle(text, it) }
            }

        val expertises = contributor.fieldsOfExpertise
            ?.map { expertiseItem ->
                expertiseItem.text.spans.filterIsInstance<LinkSpan>()
                    .firstOrNull()
                    ?.let {
                        // An expertise item whose spans contain no LinkSpan yields null, and
                        // filterNotNull then drops it, so such items vanish silently.
                        Expertise(expertiseItem.text.text, it.link.toEntity())
                    }

            }?.filterNotNull()

        // A missing role becomes an empty string.
        BylineContributor(
            contributor.name,
            contributor.role ?: "",
            contributor.image?.toEntity(),
            socialHandle,
            contributor.location?.let(::Location),
            expertises
        )
    }
    return BylineContributors(mappedContributors)
}
