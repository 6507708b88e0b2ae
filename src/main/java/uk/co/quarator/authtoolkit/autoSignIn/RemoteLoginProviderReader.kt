/*
 * Reads auto-sign-in data through getContentData. It gathers tokens from a list of packages, and
 * reads the global sign-out record from this app's own provider. A SecurityException is turned
 * into a log entry plus an empty or null result.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderReader

class RemoteLoginProviderReader(val context: Context):
  LoginProviderReader {

  @SuppressLint("Recycle")
  override fun readTokens(packageList: List<String>): List<AutoSignInUserData> {
    val refreshTokens: MutableList<AutoSignInUserData> = mutableListOf()
    try {
      // mapNotNullTo appends as it goes, so entries read before a SecurityException are kept;
      // packages that return null are skipped.
      packageList.mapNotNullTo(refreshTokens) { getContentData(it,context) }
    } catch (e: SecurityException) {
      Log.e("AUTHTOOLKIT", "Unable to read data from other apps")
    }
    return refreshTokens
  }

  override fun readGlobalSignOut(): AutoSignInUserData? {
    return try {
      val packageName = context.packageName
      // The own package name means this reads this app's provider, not another app's.
      getContentData(packageName,context)
    } catch (e: SecurityException) {
      Log.e("AUTHTOOLKIT", "Unable to read data from other apps")
      null
    }
  }
}
