/*
 * Renders a help screen: a block graphic, a title and instruction text stacked from the top in a
 * horizontally centred column, plus a navigation bar. The bar's action pops the back stack and,
 * when a view model is given, clears its error state. A preview shows the screen with automotive
 * and TV theming and no model.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInViewModel
import uk.co.quarator.authtoolkitnativeauthui.theme.NativeSignInTheme
import uk.co.quarator.authtoolkitnativeauthui.ui.navigation.NavigationBar

/**
 * The preview passes a null model, so its back action only pops the preview's own nav controller.
 */
@Suppress("MagicNumber")
@Preview(
    showBackground = true,
    backgroundColor = 0x00000032,
    heightDp = 600,
    widthDp = 1000,
)
@Composable
fun AutomotiveHelpPreview() {
    NativeSignInTheme(
        isAutomotive = true,
        isTv = true
    ) {
        HelpScreenUi(
            navController = rememberNavController(),
            model = null,
            titleText = "Setting Up",
            linkText = "On your smartphone or computer, go to signin.example to connect your account.",
        )
    }
}

/**
 * The model defaults to null, so callers without a view model still get working back navigation.
 */
@Suppress("MagicNumber")
@Composable
fun HelpScreenUi(
    navController: NavController,
    model: NativeSignInViewModel? = null,
    titleText: String,
    linkText: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding is applied before height, so the 40 dp height covers only the content and the
        // block takes 32 + 40 + 24 = 96 dp in total.
        BBCBlocks(
            modifier = Modifier
                .padding(top = 32.dp, bottom = 24.dp)
                .fillMaxWidth()
                .height(40.dp)
        )
        Text(
            text = titleText,
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.h1,
        )
        Text(
            text = linkText,
            modifier = Modifier.padding(top = 32.dp),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Start
        )
    }
    // The NavigationBar is emitted as a sibling of the Column rather than inside it.
    NavigationBar {
        navController.popBackStack()
        // The safe call skips clearing error state when no model was supplied.
        model?.clearErrorState()
    }
}
