/*
 * Writes auto-sign-in data through content providers whose authority is a package name. It inserts
 * into and deletes from this app's own provider, and updates the providers of other listed apps.
 * Each resolver failure is logged at debug level and swallowed, so callers never see it. The local
 * sign-out flag goes to Storage instead.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.util.Log
import uk.co.quarator.authtoolkit.Storage
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter

class DefaultLoginProviderWriter(
  val context: Context,
  val storage: Storage
) : LoginProviderWriter {
  private val logTag = "AUTHTOOLKIT"

  override fun deleteLocalDatabase() {
    // The authority is this app's own package name, so this targets the app's own provider.
    val uri = Uri.parse("content://${context.packageName}/contentProvider")

    try {
      context.contentResolver.delete(uri, null, null)
    } catch (e: Exception) {
      Log.d(logTag, "Unable to delete another app's content provider")
    }
  }

  override fun insert(contentValues: ContentValues) {
    val uri = Uri.parse("content://${context.packageName}/contentProvider")

    try {
      context.contentResolver.insert(uri, contentValues)
    } catch (e: Exception) {
      Log.d(logTag, "Unable to write to another app's content provider")
    }
  }

  override fun setLocalSignOutFlag(localSignOutFlag: Boolean) =
    storage.setString("local_sign_out_flag", localSignOutFlag.toString())


  override fun updateConnectedAppsDatabase(packageList: List<String>, userDataJson: String, userPseudonym: String) {
    // Skips this app and any package whose provider authority is not actually owned by that
    // package.
    val appsList = packageList.filter { it != context.packageName && isProviderOwnedByPackage(it) }

    appsList.forEach {
      // The user pseudonym is added as a path segment, so the provider can tell which user the
      // update is for.
      val uri = Uri.parse("content://$it/contentProvider/$userPseudonym")
      val contentValues = ContentValues().apply {
        // The whole user-data JSON goes into the "refreshToken" column, the same column
        // getContentData reads back.
        put("refreshToken", userDataJson)
      }
      try {
        context.contentResolver.update(uri, contentValues, null, null)
      } catch (e: Exception) {
        Log.d(logTag, "Unable to write to another app's content provider")
      }
    }
  }

  private fun isProviderOwnedByPackage(packageName: String): Boolean =
    try {
      // A provider registered under this authority by a different package fails the equality
      // check, so nothing is written to it; a failed lookup also gives false.
      context.packageManager.resolveContentProvider(packageName, 0)?.packageName == packageName
    } catch (e: Exception) {
      false
    }
}
