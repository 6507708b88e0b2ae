/*
 * Renders a horizontally centred column stacking a help button, a thin divider, a no-account
 * prompt and a registration button. Both buttons navigate the shared NavController to a web-view
 * route and then call the sign-in view model, so the route on the back stack and the screen the
 * view model reports stay in step. The help label is resolved once per composition. It is both
 * shown on its button and passed to the view model.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInViewModel
import uk.co.quarator.authtoolkitnativeauthui.R
import uk.co.quarator.authtoolkitnativeauthui.ui.navigation.Routes

@Composable
internal fun MobileHelpSection(
    navController: NavController,
    signInViewModel: NativeSignInViewModel,
) {
    // Centring matters because both buttons fill only 90 percent of the width; on a 400 dp wide
    // column, for example, each button is 360 dp wide and sits 20 dp in from each side.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Resolved in composable scope, since stringResource cannot be called from the onClick
        // lambda that captures it.
        val needHelpText = stringResource(id = R.string.authtoolkit_need_help)
        // Pushes the help web-view route first, then hands the same localized label to the view
        // model.
        TextButton(
            onClick = {
                navController.navigate(Routes.HelpWebViewUi.route)
                signInViewModel.displayHelpScreen(needHelpText)
            },
            modifier =
                Modifier
                    .height(52.dp)
                    .fillMaxWidth(0.9f),
        ) {
            Text(
                text = needHelpText,
                color = MaterialTheme.colors.primaryVariant,
                style = MaterialTheme.typography.h2,
            )
        }
        // The 16 dp vertical padding adds space above and below the 1 dp line, so the divider
        // takes 33 dp of height in total.
        TabRowDefaults.Divider(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
            thickness = 1.dp,
            color = MaterialTheme.colors.secondary,
        )
        // A plain label with no click handling; only the button after it reacts to taps.
        Text(
            text = stringResource(id = R.string.authtoolkit_no_account),
            style = MaterialTheme.typography.h2,
        )

        // Pushes the registration web-view route, then tells the view model to display
        // registration, in the same order as the help button.
        TextButton(
            onClick = {
                navController.navigate(Routes.RegisterWebViewUi.route)
                signInViewModel.displayRegistrationScreen()
            },
            modifier =
                Modifier
                    .height(52.dp)
                    .fillMaxWidth(0.9f),
        ) {
        }
    }
}
