/*
 * Draws a flat, transparent top bar whose only visible content is a back-arrow button that runs
 * the caller's onclick lambda.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * All navigation behaviour comes from onclick, which runs on each tap of the icon area.
 */
@Composable
internal fun NavigationBar(onclick: () -> Unit) {
    // The title is an empty Text, so only the navigation icon shows; zero elevation and a
    // transparent background let the content behind the bar show through.
    TopAppBar(
        title = { Text("") },
        modifier = Modifier
            .height(96.dp)
            .padding(start = 16.dp),
        navigationIcon = {
            Box(
                modifier = Modifier
                    .width(76.dp)
                    .height(76.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 32.dp),
                        onClick = onclick),
                contentAlignment = Alignment.Center
            ) {
                // The 44dp arrow is centred in a 76dp clickable box, so the tap target reaches (76
                // − 44) / 2 = 16dp beyond the icon on each side.
                Icon(
                    imageVector = Icons.Rounded.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.height(44.dp).width(44.dp)
                )
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
    )
}
