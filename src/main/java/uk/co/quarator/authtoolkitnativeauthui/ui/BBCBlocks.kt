/*
 * Renders the logo blocks drawable at the caller's modifier, recoloured to the current
 * MaterialTheme onPrimary colour so it contrasts with primary surfaces. Its content description is
 * null, so accessibility services treat it as decorative.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui

import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import uk.co.quarator.authtoolkitnativeauthui.R

/** Composable for displaying the BBC Logo colour blocks. */
@Composable
fun BBCBlocks(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.authtoolkit_bbc_logo),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(color = MaterialTheme.colors.onPrimary),
    )
}
