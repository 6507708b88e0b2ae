package uk.co.quarator.authtoolkitnativeauthui.ui.components

import android.app.Activity
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInViewModel

/**
 * The kind of screen sign-in shows on, and the activity that hosts it.
 */
class DeviceType(val signInViewModel: NativeSignInViewModel, val activity: Activity) {
    fun isTablet(): Boolean = activity.resources.configuration.smallestScreenWidthDp >= 600

    fun isAutomotive(): Boolean = signInViewModel.isAutomotive
}
