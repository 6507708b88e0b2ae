/*
 * Derives presentation values from a business badge list: whether an item is live, which title
 * badge a billboard shows, and which media type and formatted duration to display. Every method
 * treats a null list as absent and returns false or null. Durations are formatted by the
 * DurationMapper obtained from the shared MappingContext.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.AudioBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.BreakingBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.LiveBadge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.VideoBadge

class BadgesMapper(private val mappingContext: MappingContext) {
    /**
     * Only the first badge is checked, so a LiveBadge later in the list gives false. A null or
     * empty list also gives false, because null is not a LiveBadge.
     */
    fun isLive(badges: List<Badge>?) = badges?.firstOrNull() is LiveBadge
    fun mapToBillboardTitleBadge(badges: List<Badge>?): TitleBadge? =
        badges?.map {
            // Each badge maps to a nullable TitleBadge in its original position, so the mapped
            // list can contain nulls. That is why the lookups below use safe calls.
            when(it) {
                is LiveBadge -> TitleBadge(
                    type = TitleBadgeType.Live,
                    title = it.text,
                )

                is BreakingBadge -> TitleBadge(
                    type = TitleBadgeType.Breaking,
                    title = it.text,
                )

                // Other badges (such as video or audio) have no billboard title badge and are ignored
                else -> null
            }
    }?.run {
        // Live takes priority over Breaking whatever the order: for [Breaking "B", Live "L"] the
        // result is the Live badge titled "L". If the list holds neither kind, the result is null.
        firstOrNull { it?.type == TitleBadgeType.Live } ?: firstOrNull { it?.type == TitleBadgeType.Breaking }
    }

    /**
     * Returns the media type of the first audio or video badge in list order, so [Video, Audio]
     * yields Video. A null badge duration stays null through mapToHHMMSSOptional.
     */
    fun mapToMediaType(badges: List<Badge>?, ): MediaType? = badges?.firstNotNullOfOrNull {
        when(it) {
            is AudioBadge -> MediaType(
                type = AVType.Audio,
                duration = mappingContext.durationMapper().mapToHHMMSSOptional(it.duration)
            )
            is VideoBadge -> MediaType(
                type = AVType.Video,
                duration = mappingContext.durationMapper().mapToHHMMSSOptional(it.duration)
            )
            else -> null
        }
    }
}
