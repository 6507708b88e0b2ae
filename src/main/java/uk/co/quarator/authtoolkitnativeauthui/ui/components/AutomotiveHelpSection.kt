/*
 * Renders a full-width row holding two 76 by 230 dp text buttons. Each button's onClick first
 * navigates the shared NavController to a route, then tells the sign-in view model which screen to
 * show, so the back stack and the view model's state change together. The help label is resolved
 * once per composition. It is used both as the visible text and as the value handed to the view
 * model.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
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
internal fun AutomotiveHelpSection(navController: NavController, signInViewModel: NativeSignInViewModel) {
    // With two children, SpaceBetween puts the first at the start edge and the second at the end
    // edge, leaving any remaining width between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Resolved here in composable scope because stringResource is itself composable; the click
        // lambdas below only capture the resolved string.
        val getHelpText = stringResource(id = R.string.authtoolkit_get_help)
        // onClick pushes the registration route before asking the view model to display
        // registration, and the clickable modifier registers its own separate handler that
        // navigates to the help route.
        TextButton(
            onClick = {
                navController.navigate(Routes.RegisterScreenUi.route)
                signInViewModel.displayRegistrationScreen()
            },
            modifier =
                Modifier
                    .clickable(onClick = {
                        navController.navigate(Routes.HelpScreenUi.route)
                    })
                    .height(76.dp)
                    .width(230.dp),
        ) {
        }
        // Navigates to the help route, then passes the localized help label to the view model, so
        // it receives exactly the text shown on this button.
        TextButton(
            onClick = {
                navController.navigate(Routes.HelpScreenUi.route)
                signInViewModel.displayHelpScreen(getHelpText)
            },
            modifier =
                Modifier
                    .clickable(onClick = {
                        navController.navigate(Routes.HelpScreenUi.route)
                    })
                    .height(76.dp)
                    .width(230.dp),
        ) {
            // Uses the theme's primaryVariant colour and h2 typography, the same styling as the
            // help label in the mobile layout.
            Text(
                text = getHelpText,
                color = MaterialTheme.colors.primaryVariant,
                style = MaterialTheme.typography.h2,
            )
        }
    }
}
