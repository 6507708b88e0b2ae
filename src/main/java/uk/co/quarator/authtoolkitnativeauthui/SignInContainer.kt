package uk.co.quarator.authtoolkitnativeauthui

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import uk.co.quarator.authtoolkitnativeauthui.ui.BBCBlocks
import uk.co.quarator.authtoolkitnativeauthui.ui.HelpScreenUi
import uk.co.quarator.authtoolkitnativeauthui.ui.components.AutomotiveHelpSection
import uk.co.quarator.authtoolkitnativeauthui.ui.components.DeviceType
import uk.co.quarator.authtoolkitnativeauthui.ui.components.MobileHelpSection
import uk.co.quarator.authtoolkitnativeauthui.ui.error.ErrorCodeHandler
import uk.co.quarator.authtoolkitnativeauthui.ui.navigation.NavigationBar
import uk.co.quarator.authtoolkitnativeauthui.ui.navigation.Routes
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * The native sign-in screens: the login screen first, with help and registration reached from it.
 * The activity finishes when the view model says so.
 */
@Composable
fun SignInContainer(signInViewModel: NativeSignInViewModel, deviceType: DeviceType) {
    val navController = rememberNavController()
    val uiState by signInViewModel.uiState.collectAsState()
    LaunchedEffect(uiState.finishActivity) {
        if (uiState.finishActivity) deviceType.activity.finish()
    }
    NavHost(navController = navController, startDestination = Routes.NativeSignInScreenUi.route) {
        composable(Routes.NativeSignInScreenUi.route) {
            if (uiState.autoSignInState.showAutoSignInScreen) {
                AutoSignInScreen(signInViewModel, uiState.autoSignInState.showNeverButton)
            } else {
                LoginScreen(navController, signInViewModel)
            }
        }
        composable(Routes.HelpScreenUi.route) {
            HelpScreenUi(navController, signInViewModel, stringResource(R.string.authtoolkit_get_help), stringResource(R.string.authtoolkit_help_text))
        }
        composable(Routes.RegisterScreenUi.route) {
            HelpScreenUi(navController, signInViewModel, stringResource(R.string.authtoolkit_no_account), stringResource(R.string.authtoolkit_register_text))
        }
        composable(Routes.HelpWebViewUi.route) { WebPage(navController, stringResource(R.string.authtoolkit_help_url)) }
        composable(Routes.RegisterWebViewUi.route) { WebPage(navController, stringResource(R.string.authtoolkit_register_url)) }
    }
}

@Composable
private fun LoginScreen(navController: NavController, signInViewModel: NativeSignInViewModel) {
    var username by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    val uiState by signInViewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().testTag(Routes.NativeSignInScreenUi.route), horizontalAlignment = Alignment.CenterHorizontally) {
        NavigationBar { signInViewModel.dismissSignInScreen() }
        BBCBlocks(Modifier.padding(bottom = 24.dp))
        Text(stringResource(R.string.authtoolkit_sign_in_title), style = MaterialTheme.typography.h1)
        ErrorCodeHandler(uiState.errorState)
        OutlinedTextField(
            value = username,
            onValueChange = { username = it },
            label = { Text(stringResource(R.string.authtoolkit_username)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(0.9f),
        )
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.authtoolkit_password)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth(0.9f),
        )
        Button(onClick = { signInViewModel.signIn(username, password) }, modifier = Modifier.padding(16.dp).fillMaxWidth(0.9f)) {
            Text(stringResource(R.string.authtoolkit_sign_in_button))
        }
        if (signInViewModel.isAutomotive) {
            AutomotiveHelpSection(navController, signInViewModel)
        } else {
            MobileHelpSection(navController, signInViewModel)
        }
    }
}

@Composable
private fun AutoSignInScreen(signInViewModel: NativeSignInViewModel, showNeverButton: Boolean) {
    val turnOn = stringResource(R.string.authtoolkit_turn_on_autosignin_button)
    val notNow = stringResource(R.string.authtoolkit_not_now_button)
    val never = stringResource(R.string.authtoolkit_never)
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.authtoolkit_autosignin_dialog_title), style = MaterialTheme.typography.h1)
        Text(stringResource(R.string.authtoolkit_autosignin_dialog_body), style = MaterialTheme.typography.h2)
        Button(onClick = { signInViewModel.shareSignIn(AutoSignInOption.ENABLE, turnOn) }) { Text(turnOn) }
        TextButton(onClick = { signInViewModel.shareSignIn(AutoSignInOption.NOT_NOW, notNow) }) { Text(notNow) }
        if (showNeverButton) {
            TextButton(onClick = { signInViewModel.shareSignIn(AutoSignInOption.NEVER, never) }) { Text(never) }
        }
    }
}

@Composable
private fun WebPage(navController: NavController, url: String) {
    Column(Modifier.fillMaxSize()) {
        NavigationBar { navController.popBackStack() }
        AndroidView(factory = { WebView(it).apply { loadUrl(url) } }, modifier = Modifier.fillMaxSize())
    }
}
