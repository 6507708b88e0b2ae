/*
 * Gson-mapped profiles response whose fields are all nullable, so a missing JSON key is read as
 * null; @Keep stops shrinking tools removing or renaming them.
 */
package uk.co.quarator.authtoolkit.profiles.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ProfilesResponseDto(
    @SerializedName("profiles")
    val profiles: List<ProfileDto>?,

    @SerializedName("profileAdmin")
    val profileAdmin: ProfileAdminDto?,

    @SerializedName("permissions")
    val permissions: AdminPermissionsDto?,

    @SerializedName("tokens")
    val tokens: AdminTokensDto?
)
