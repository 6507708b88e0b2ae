/*
 * Picks the badge composable from the badge type inside a Box that takes the caller's modifier, so
 * outside padding or placement applies the same way to either badge.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms.BreakingBadge
import uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms.LiveBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadgeType

/**
 * The badge above a headline: a live badge (with its pulse) or a breaking badge.
 */
@Composable
internal fun TitleBadge(badgeType: TitleBadgeType, badgeTitle: String, modifier: Modifier = Modifier) {
    Box(modifier) {
        when (badgeType) {
            TitleBadgeType.Live -> LiveBadge(badgeTitle)
            TitleBadgeType.Breaking -> BreakingBadge(badgeTitle)
        }
    }
}
