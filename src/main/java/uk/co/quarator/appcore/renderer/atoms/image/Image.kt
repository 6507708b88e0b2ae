/*
 * Shows a remote image, cropped to fill its bounds. It builds the modifier from optional click
 * handling and an optional aspect ratio, then adds a test tag and image semantics. Before loading,
 * the URL goes through transformUrlWith along with the current screen width in dp and the widths
 * list. One drawable resource serves as the placeholder, error and fallback image.
 */
package uk.co.quarator.appcore.renderer.atoms.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import uk.co.quarator.appcore.renderer.atoms.image.support.transformUrlWith
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme

@Composable
internal fun Image(
    url: String?,
    contentDescription: String?,
    aspectRatio: Float?,
    widths: List<Int>?,
    @DrawableRes placeholder: Int = AppCoreTheme.assets.placeholderImage,
    onClick: (() -> Unit)? = null,
) {
    // When onClick is null the chain starts from a bare Modifier, so the image is not clickable. A
    // null aspectRatio leaves the size entirely to the parent layout.
    val mod = (if (onClick == null) Modifier else Modifier.accessibleClickable(onClick)).run {
        if (aspectRatio != null) {
            then(Modifier.aspectRatio(aspectRatio))
        } else {
            this
        }
    }.then(Modifier.testTag("Image")).semantics {
        role = Role.Image
    }

    // A null url gives a null model, so Coil shows the fallback painter instead of loading
    // anything.
    AsyncImage(
        model = url?.transformUrlWith(
            screenWidth = LocalConfiguration.current.screenWidthDp,
            widths = widths,
        ),
        contentDescription = contentDescription,
        modifier = mod,
        placeholder = painterResource(placeholder),
        error = painterResource(placeholder),
        fallback = painterResource(placeholder),
        contentScale = ContentScale.Crop,
    )
}
