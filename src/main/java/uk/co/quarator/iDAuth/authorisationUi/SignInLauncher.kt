/*
 * Starts one of three sign-in activities. The no-argument launches start them from the stored
 * Context, so they add FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity
 * outside an activity context.
 */
package uk.co.quarator.iDAuth.authorisationUi

import android.app.Activity
import android.content.Context
import android.content.Intent
import uk.co.quarator.authtoolkit.fallback.FallbackSignInActivity
import uk.co.quarator.authtoolkit.onetap.OneTapSignInActivity
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInActivity

/**
 * Opens the sign-in screens.
 */
interface SignInLauncher {
    fun launchOneTapSignIn()
    fun launchNativeSignIn()
    fun launchFallbackSignIn()
    fun launchFallbackSignIn(activity: Activity)
}

class SignInActivityLauncher(private val context: Context) : SignInLauncher {
    private fun launch(activityClass: Class<out Activity>) {
        context.startActivity(Intent(context, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun launchOneTapSignIn() = launch(OneTapSignInActivity::class.java)

    override fun launchNativeSignIn() = launch(NativeSignInActivity::class.java)

    override fun launchFallbackSignIn() = launch(FallbackSignInActivity::class.java)

    /**
     * Started from the given activity, so no new-task flag is needed and the screen joins that
     * activity's task.
     */
    override fun launchFallbackSignIn(activity: Activity) {
        activity.startActivity(Intent(activity, FallbackSignInActivity::class.java))
    }
}
