/*
 * Gson shape of the admin permission flags, where either flag stays null if its JSON key is
 * absent.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class AdminPermissionsDto(
    @SerializedName("create")
    val create: Boolean?,
    @SerializedName("switch")
    val switch: Boolean?)
