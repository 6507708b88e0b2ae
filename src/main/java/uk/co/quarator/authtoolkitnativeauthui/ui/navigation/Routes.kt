package uk.co.quarator.authtoolkitnativeauthui.ui.navigation

/**
 * Navigation routes, used instead of hard coded values.
 * @property route the route name
 */

internal sealed class Routes(val route: String) {
    /**
     * Each screen is identified by its route string, so these must differ.
     */
    object NativeSignInScreenUi : Routes("login_screen")
    object HelpScreenUi : Routes("help_screen")
    object RegisterScreenUi : Routes("register_screen")
    object HelpWebViewUi : Routes("help_web_view")
    object RegisterWebViewUi : Routes("register_web_view")
}
