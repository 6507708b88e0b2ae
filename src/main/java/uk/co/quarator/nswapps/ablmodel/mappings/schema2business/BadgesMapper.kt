/*
 * Converts schema badges, as decoded from the JSON, into business-layer badges. map chooses the
 * business type with an exhaustive when over the sealed schema Badge and converts the brand
 * through mapBrand. mapOptional applies map across a list. The class holds no state.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import kotlin.time.Duration.Companion.milliseconds
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.AudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Brand
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.GalleryBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.OrderedBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.VideoBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Brand as SchemaBrand
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.Badge as SchemaBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.AudioBadge as SchemaAudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.BreakingBadge as SchemaBreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.GalleryBadge as SchemaGalleryBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.LiveBadge as SchemaLiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.OrderedBadge as SchemaOrderedBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.UnrecognisedBadge as SchemaUnrecognisedBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.VideoBadge as SchemaVideoBadge

/**
 * Audio and video badges carry durations, and badge.duration?.milliseconds turns 90000 into a
 * Duration of 1m 30s; a null duration stays null. The constructors take different argument orders:
 * brand first for audio, video and breaking badges, and text first for gallery, live and ordered
 * badges.
 */
class BadgesMapper {
    /**
     * Looks up the business Brand by the schema constant's name, so both enums must keep identical
     * names. A schema name missing from the business enum makes valueOf throw
     * IllegalArgumentException. For example, SchemaBrand.SPORT becomes Brand.SPORT.
     */
    private fun mapBrand(brand: SchemaBrand) = Brand.valueOf(brand.name)

    /**
     * Durations arrive in milliseconds. An unrecognised badge maps to null.
     */
    fun map(badge: SchemaBadge): Badge? = when (badge) {
        is SchemaAudioBadge -> AudioBadge(mapBrand(badge.brand), badge.duration?.milliseconds)
        is SchemaBreakingBadge -> BreakingBadge(mapBrand(badge.brand), badge.text)
        is SchemaGalleryBadge -> GalleryBadge(badge.text, mapBrand(badge.brand))
        is SchemaLiveBadge -> LiveBadge(badge.text, mapBrand(badge.brand))
        is SchemaOrderedBadge -> OrderedBadge(badge.text, mapBrand(badge.brand))
        is SchemaVideoBadge -> VideoBadge(mapBrand(badge.brand), badge.duration?.milliseconds)
        // Matched by equality with the singleton. The null it yields is what mapNotNull filters
        // out, so [Live, Unrecognised, Breaking] maps to [Live, Breaking].
        SchemaUnrecognisedBadge -> null
    }

    /**
     * Order is kept and unrecognised badges are dropped; null stays null.
     */
    fun mapOptional(badges: List<SchemaBadge>?): List<Badge>? = badges?.mapNotNull(::map)
}
