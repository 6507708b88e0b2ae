/*
 * Draws a transparent, flat top app bar whose only content is a back-arrow icon centred in a 76dp
 * square tap target, and tapping that target runs the caller's onclick. useBlack switches the icon
 * tint between black and the theme's onPrimary colour. compact shrinks the drawn icon from 44dp to
 * 28dp but leaves the tap target unchanged.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun NavigationBar(
    useBlack: Boolean = false,
    compact: Boolean = false,
    onclick: () -> Unit,
) {
    val color = if (useBlack) Color.Black else MaterialTheme.colors.onPrimary

    // Only the drawn icon uses this size; the 76dp clickable box below keeps the same touch area
    // in both modes.
    val size = if (compact) 28.dp else 44.dp

    // The empty title, transparent background and zero elevation leave only the navigation icon
    // visible, with no shadow, over whatever sits behind the bar.
    TopAppBar(
        title = {},
        modifier = Modifier
            .height(96.dp)
            .padding(start = 16.dp),
        navigationIcon = {
            Box(
                modifier = Modifier
                    .width(76.dp)
                    .height(76.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            radius = 32.dp,
                        ),
                        onClick = onclick,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The enclosing box's ripple is unbounded with a 32dp radius, so it draws as a
                // 64dp-wide circle that is not clipped to the box, whatever icon size is chosen.
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.height(size).width(size),
                    tint = color,
                )
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
    )
}
