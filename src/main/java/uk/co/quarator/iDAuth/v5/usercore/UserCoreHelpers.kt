/*
 * Turns a stored JSON user record into a UserCore, and a UserCore back into JSON-ready form. Three
 * DTOs describe three layouts: one with full key names and two with one-letter keys. parseUserCore
 * hands the same string to each parser in turn. Each parser turns any failure into null, which
 * passes control to the next. toDto builds only the full-name layout, so JSON made from it carries
 * the keys parseUserCoreDto reads.
 */
package uk.co.quarator.iDAuth.v5.usercore

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.HashMap

class UserCoreHelpers {
    // Tries the current format first, then the legacy formats in turn
    fun parseUserCore(json: String, gson: Gson): UserCore? {
         // Returns null only when all three parsers fail. Both one-letter layouts use "a" to "c"
         // for the same fields, so a one-letter payload reaches the NewsBitesize parser only when
         // the legacy parse throws.
         return this.parseUserCoreDto(json, gson) ?:
            this.parseLegacyUserCore(json, gson) ?:
            this.parseNewsBitesizeLegacyUserCore(json, gson)
    }

    fun parseUserCoreDto(json: String, gson: Gson): UserCore? {
        // Any exception becomes null so the caller can try the next layout. This covers Gson
        // syntax errors and the ageBracket null check in the mapper.
        return try {
            val userCoreDto = gson.fromJson(json, UserCoreDto::class.java)
            dtoToUserCore(userCoreDto)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Gson skips keys the DTO lacks, so one-letter JSON read here leaves every field null. The !!
     * on ageBracket then throws, which sends that input on to the legacy parsers. For example,
     * {"ageBracket":"x"} maps with expiryTime 0 and profileCount 0.
     */
    fun dtoToUserCore(dto: UserCoreDto): UserCore {
        return UserCore(
            federatedUserIds = dto.federatedUserIds,
            displayName = dto.displayName,
            ageBracket = dto.ageBracket!!,
            postcodeArea = dto.postcodeArea,
            pseudonym = dto.pseudonym,
            isPersonalisationEnabled = dto.enablePersonalisation,
            isUpliftNeeded = dto.upliftNeeded,
            isEmailVerified = dto.mailVerified,
            hasLinkToParent = dto.hasLinkToParent,
            hasPermissionToComment = dto.hasPermissionToComment,
            hasDisplayNamePermission = dto.hasDisplayNamePermission,
            expiryTime = dto.expiryTime ?: 0L,
            credential = dto.credential,
            profileCount = dto.profileCount ?: 0
        )
    }

    fun parseLegacyUserCore(json: String, gson: Gson): UserCore? {
        return try {
            val legacyUserCoreDto = gson.fromJson(json, LegacyUserCoreDto::class.java)
            legacyDtoToUserCore(legacyUserCoreDto)
        } catch (e: Exception) {
            null
        }
    }

    fun parseNewsBitesizeLegacyUserCore(json: String, gson: Gson): UserCore? {
        return try {
            val newsBitesizeLegacyUserCoreDto = gson.fromJson(json, NewsBitesizeLegacyUserCoreDto::class.java)
            newsBitesizeLegacyDtoToUserCore(newsBitesizeLegacyUserCoreDto)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The legacy layout has no federated ids, so that field is always null. A missing "b" key
     * makes the !! throw, and the caller then falls through to the NewsBitesize parser.
     */
    fun legacyDtoToUserCore(dto: LegacyUserCoreDto): UserCore {
        return UserCore(
            federatedUserIds = null,
            displayName = dto.displayName,
            ageBracket = dto.ageBracket!!,
            postcodeArea = dto.postcodeArea,
            pseudonym = dto.pseudonym,
            isPersonalisationEnabled = dto.enablePersonalisation,
            isUpliftNeeded = dto.upliftNeeded,
            isEmailVerified = dto.mailVerified,
            hasLinkToParent = dto.hasLinkToParent,
            hasPermissionToComment = dto.hasPermissionToComment,
            hasDisplayNamePermission = dto.hasDisplayNamePermission,
            expiryTime = dto.expiryTime ?: 0L,
            credential = dto.credential,
            profileCount = dto.profileCount ?: 0
        )
    }

    /**
     * This layout has no pseudonym key, so an empty string is used instead. Unlike the other two
     * mappers, ageBracket is passed on without !!.
     */
    fun newsBitesizeLegacyDtoToUserCore(dto: NewsBitesizeLegacyUserCoreDto): UserCore {
        return UserCore(
            federatedUserIds = null,
            displayName = dto.displayName,
            ageBracket = dto.ageBracket,
            postcodeArea = dto.postcodeArea,
            pseudonym = "",
            isPersonalisationEnabled = dto.enablePersonalisation,
            isUpliftNeeded = dto.upliftNeeded,
            isEmailVerified = dto.mailVerified,
            hasLinkToParent = dto.hasLinkToParent,
            hasPermissionToComment = dto.hasPermissionToComment,
            hasDisplayNamePermission = dto.hasDisplayNamePermission,
            expiryTime = dto.expiryTime ?: 0L,
            credential = dto.credential,
            profileCount = dto.profileCount ?: 0
        )
    }

    /**
     * Field names match the JSON keys one to one. Constructor order matters because toDto passes
     * its arguments by position.
     */
    data class UserCoreDto(
        @SerializedName("federatedUserIds") val federatedUserIds: HashMap<String, HashMap<String, String>>?,
        @SerializedName("displayName") val displayName: String?,
        @SerializedName("ageBracket") val ageBracket: String?,
        @SerializedName("postcodeArea") val postcodeArea: String?,
        @SerializedName("pseudonym") val pseudonym: String?,
        @SerializedName("enablePersonalisation") val enablePersonalisation: Boolean?,
        @SerializedName("upliftNeeded") val upliftNeeded: Boolean?,
        @SerializedName("mailVerified") val mailVerified: Boolean?,
        @SerializedName("hasLinkToParent") val hasLinkToParent: Boolean?,
        @SerializedName("hasPermissionToComment") val hasPermissionToComment: Boolean?,
        @SerializedName("hasDisplayNamePermission") val hasDisplayNamePermission: Boolean?,
        @SerializedName("expiryTime") val expiryTime: Long?,
        @SerializedName("credential") val credential: String?,
        @SerializedName("profileCount") val profileCount: Int?
    )

    /**
     * Keys "a" to "m" follow UserCoreDto's field order without federatedUserIds; for example, "k"
     * is expiryTime.
     */
    data class LegacyUserCoreDto(
        @SerializedName("a") val displayName: String?,
        @SerializedName("b") val ageBracket: String?,
        @SerializedName("c") val postcodeArea: String?,
        @SerializedName("d") val pseudonym: String?,
        @SerializedName("e") val enablePersonalisation: Boolean?,
        @SerializedName("f") val upliftNeeded: Boolean?,
        @SerializedName("g") val mailVerified: Boolean?,
        @SerializedName("h") val hasLinkToParent: Boolean?,
        @SerializedName("i") val hasPermissionToComment: Boolean?,
        @SerializedName("j") val hasDisplayNamePermission: Boolean?,
        @SerializedName("k") val expiryTime: Long?,
        @SerializedName("l") val credential: String?,
        @SerializedName("m") val profileCount: Int?
    )

    /**
     * Matches LegacyUserCoreDto without pseudonym, so each key from "d" on is one letter earlier.
     * For example, "d" is enablePersonalisation here but "e" in the legacy layout.
     */
    data class NewsBitesizeLegacyUserCoreDto(
        @SerializedName("a") val displayName: String?,
        @SerializedName("b") val ageBracket: String?,
        @SerializedName("c") val postcodeArea: String?,
        @SerializedName("d") val enablePersonalisation: Boolean?,
        @SerializedName("e") val upliftNeeded: Boolean?,
        @SerializedName("f") val mailVerified: Boolean?,
        @SerializedName("g") val hasLinkToParent: Boolean?,
        @SerializedName("h") val hasPermissionToComment: Boolean?,
        @SerializedName("i") val hasDisplayNamePermission: Boolean?,
        @SerializedName("j") val expiryTime: Long?,
        @SerializedName("k") val credential: String?,
        @SerializedName("l") val profileCount: Int?
    )
}

/**
 * Arguments must stay in UserCoreDto's constructor order. Swapping two of the same type, such as
 * two Booleans, still compiles but stores the values under the wrong keys.
 */
fun UserCore.toDto() = UserCoreHelpers.UserCoreDto(
    federatedUserIds(), displayName(), ageBracket(), postcodeArea(), pseudonym(), isPersonalisationEnabled,
    isUpliftNeeded, isEmailVerified, hasLinkToParent, hasPermissionToComment, hasDisplayNamePermission,
    expiryTime, credential(), profileCount(),
)
