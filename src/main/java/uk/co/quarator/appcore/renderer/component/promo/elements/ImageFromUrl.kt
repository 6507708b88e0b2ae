/*
 * Loads an image from a URL with Coil at a fixed aspect ratio, showing one drawable resource while
 * loading, on error and for a null model; a preview renders it inside SelectTheme.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import uk.co.quarator.appcore.renderer.component.promo.R
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
fun ImageFromUrl(url: String, contentDescription: String?, aspectRatio: Float = 16f / 9f, @DrawableRes placeholder: Int = R.drawable.bbc_placeholder_image) {
    // Width drives height here: 320 wide at the default 16:9 gives 180 high.
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = Modifier
            .aspectRatio(aspectRatio)
            .testTag("AsyncImage"),
        placeholder = painterResource(placeholder),
        error = painterResource(placeholder),
        fallback = painterResource(placeholder),
    )
}

@Preview(showBackground = true)
@Composable
fun ImageFromUrlPreview() {
    SelectTheme {
        // The test URL cannot load, so the preview shows the placeholder.
        ImageFromUrl("TEST_URL", "contentDescription")
    }
}
