/*
 * Starts SignInActivity to host the custom tab, passing the chosen browser package under the "pkg"
 * extra.
 */
package uk.co.quarator.authtoolkit.tabhost

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import uk.co.quarator.authtoolkit.tabhost.interfaces.CustomTabManager

@SuppressLint("StaticFieldLeak")
class CustomTabHostManager(private val context: Context) : CustomTabManager {
    override fun launchCustomTab(packageName: String) {
        val intent = Intent(context, SignInActivity::class.java)
        // Starting an activity from a non-Activity context, such as the factory's app context,
        // needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("pkg", packageName)
        context.startActivity(intent)
    }
}
