/*
 * Gson shape of a child profile that converts to the domain ChildProfile once both fields are
 * present.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uk.co.quarator.authtoolkit.profiles.domain.ChildProfile

@Keep
internal data class ProfileDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("displayName")
    val displayName: String?
) {
    /**
     * Throws NullPointerException if id or displayName is null.
     */
    fun toProfile(): ChildProfile {
        return ChildProfile(id!!, displayName!!)
    }
}
