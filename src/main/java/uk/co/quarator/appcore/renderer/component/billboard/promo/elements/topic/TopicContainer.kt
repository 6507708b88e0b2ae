/*
 * Topic row of the billboard: a Box at least the renderer's minimum hit height, clickable only
 * when isSelected, with the title centred vertically at the start. The same flag picks the colour:
 * primary when tappable, onSurfaceVariant otherwise. clickable comes before padding in the
 * modifier chain, so the horizontal padding is part of the tap area.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.internal.RendererConstants
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

/** The billboard's topic: a tap target when selectable, shown in the plain text colour when not. */
@Composable
fun TopicContainer(topicTitle: String, isSelected: Boolean, horizontalPadding: Dp, onClick: () -> Unit) = Box(
    Modifier.heightIn(min = RendererConstants.minimumHitSize.height)
        .clickable(enabled = isSelected, onClick = onClick).padding(horizontal = horizontalPadding).testTag("Topic"),
    contentAlignment = Alignment.CenterStart,
) {
    Text(
        topicTitle,
        color = if (isSelected) AppCoreTheme.colors.primary else AppCoreTheme.colors.onSurfaceVariant,
        style = AppCoreTheme.typography.bodyMedium,
    )
}
