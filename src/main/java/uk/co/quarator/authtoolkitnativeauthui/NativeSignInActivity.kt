/*
 * Hosts the native sign-in screen: it enables edge-to-edge drawing, gets the view model from
 * NativeSignInDependencyProvider, and renders SignInContainer in a theme chosen from the
 * automotive flag and the tablet check. A window insets listener pads the content view by the
 * keyboard height so content sits above the keyboard.
 */
package uk.co.quarator.authtoolkitnativeauthui

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import uk.co.quarator.authtoolkitnativeauthui.theme.NativeSignInTheme
import uk.co.quarator.authtoolkitnativeauthui.ui.components.DeviceType

public class NativeSignInActivity : ComponentActivity() {

    public lateinit var signInViewModel: NativeSignInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The cast assumes the provider returns a NativeSignInViewModel; any other type throws
        // ClassCastException here.
        signInViewModel = NativeSignInDependencyProvider.getViewModel(this) as NativeSignInViewModel

        setContent {
            val deviceType = DeviceType(signInViewModel = signInViewModel, activity = this)
            // This runs each time the content lambda recomposes, not only on first creation.
            signInViewModel.displaySignInScreen()
            NativeSignInTheme(
                isAutomotive = signInViewModel.isAutomotive,
                isTablet = deviceType.isTablet(),
            ) {
                // A surface container using the 'background' color from the theme
                Surface(color = MaterialTheme.colors.background) {
                    SignInContainer(signInViewModel, deviceType)
                }
            }
        }

        // Pad the content by the bottom inset of the on-screen keyboard
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(android.R.id.content)
        ) { view, insets ->
            val imeMorePadding = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Only the bottom padding changes; when the keyboard is hidden the IME inset is 0, so
            // the padding goes back to 0.
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                imeMorePadding,
            )
            // The insets are passed on unconsumed.
            insets
        }
    }
}
