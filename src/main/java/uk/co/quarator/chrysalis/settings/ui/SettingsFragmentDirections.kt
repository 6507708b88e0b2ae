/*
 * Builds the navigation directions for the three actions that leave the settings screen, each
 * pairing an action id from R with a Bundle of arguments. Callers go through the companion factory
 * functions, since the class constructor and the argument-carrying data classes are private. The
 * two actions with arguments are data classes whose arguments getter writes each field under a
 * fixed key; the license action carries no arguments and uses ActionOnlyNavDirections.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

class SettingsFragmentDirections private constructor() {
  /**
   * Directions to the article screen, carrying the content ids, the index to focus among them and
   * the deeplink flag.
   */
  private data class ActionSettingsFragmentToArticleActivity(
    public val contentIds: Array<String>,
    public val focusedIndex: Int,
    public val isFromDeeplink: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_articleActivity

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, and its keys must match the argument
        // names the destination reads.
        val result = Bundle()
        result.putStringArray("content_ids", this.contentIds)
        result.putInt("focused_index", this.focusedIndex)
        result.putBoolean("is_from_deeplink", this.isFromDeeplink)
        return result
      }
  }

  private data class ActionSettingsFragmentToWeb(
    public val url: String,
    public val emailBody: String,
    public val isExternal: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_web

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("email_body", this.emailBody)
        result.putBoolean("is_external", this.isExternal)
        return result
      }
  }

  public companion object {
    public fun actionSettingsFragmentToLicenseActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_licenseActivity)

    /**
     * No defaults here, so every call must supply the URL, the email body and the external flag.
     */
    public fun actionSettingsFragmentToWeb(
      url: String,
      emailBody: String,
      isExternal: Boolean,
    ): NavDirections = ActionSettingsFragmentToWeb(url, emailBody, isExternal)

    /**
     * Only contentIds is required; focusedIndex defaults to 0 and isFromDeeplink to false.
     */
    public fun actionSettingsFragmentToArticleActivity(
      contentIds: Array<String>,
      focusedIndex: Int = 0,
      isFromDeeplink: Boolean = false,
    ): NavDirections = ActionSettingsFragmentToArticleActivity(contentIds, focusedIndex, isFromDeeplink)
  }
}
