/*
 * Reads the last row of a package's provider and parses its "refreshToken" column into
 * AutoSignInUserData. It returns null when the provider is not owned by that package, when the
 * query gives no cursor, or when there are no rows.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import kotlin.io.use

/**
 * Returns user data of last refresh token event saved to content provider
 */
fun getContentData(packageName: String, context: Context): AutoSignInUserData? {
  if (!isProviderOwnedByPackage(packageName, context)) return null
  val uri = Uri.parse("content://$packageName/contentProvider")
  // A SecurityException from the query is not caught here; RemoteLoginProviderReader catches it.
  val cursor = context.contentResolver?.query(uri, null, null, null, null)

  cursor.use {
    // Only the last row is read, so each provider contributes at most one entry.
    return if (cursor != null && cursor.moveToLast()) {
      val contentProviderValue = cursor.getString(cursor.getColumnIndexOrThrow("refreshToken"))
      AutoSignInUserDataHelpers().parseAutoSignInUserData(contentProviderValue, Gson())
    } else {
      null
    }
  }
}

/**
 * Same ownership check as the writer's, but exceptions pass through; a null package manager or
 * provider gives false.
 */
private fun isProviderOwnedByPackage(packageName: String, context: Context): Boolean =
  context.packageManager?.resolveContentProvider(packageName, 0)?.packageName == packageName
