/*
 * Maps remote JSON config onto Kotlin properties through Gson. Gson calls the implicit no-argument
 * constructor, so the initial values stay in place for any key the JSON leaves out. An explicit
 * JSON null, however, sets null even on a non-null property. @Keep stops shrinking from removing
 * or renaming the class, which reflection needs.
 */
package uk.co.quarator.authtoolkit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Config {
    @SerializedName("is_otsi_enabled")
    var isOtsiEnabled: Boolean = false

    @SerializedName("monitoring_endpoint")
    var monitoringEndpoint: String =
        "https://monitoring.example/prod/"

    /**
     * Plain integer; the unit is not stated here.
     */
    @SerializedName("token_replication_time")
    var tokenReplicationTime: Int = 1

    /**
     * The JSON key and the property name differ. The mapping goes by the SerializedName key.
     */
    @SerializedName("id_upsell_endpoint")
    var accountViewConfigEndpoint: String =
        "https://files.example/id-upsell/idupsell.json"

    /**
     * The dependency factory reads this list from the repo's last known config and passes it to
     * IDAuthCookieManager.
     */
    @SerializedName("cookie_blocklist")
    var cookieBlocklist: List<String> =
        listOf(
            "ckns_id",
            "ckns_atkn",
            "ckns_rtkn",
            "ckns_idtkn",
            "ckns_sylphid",
            "ckpf_sylphid",
        )

    @SerializedName("custom_tab_allow_list")
    var allowList: List<String> =
        listOf(
            "com.android.chrome",
            "com.brave.browser",
            "com.sec.android.app.sbrowser",
        )

    @SerializedName("fallback_custom_tab")
    var fallBackCustomTab: String = "com.android.chrome"

    @SerializedName("sonos_allow_packages_list")
    var sonosAllowedPackages: List<String> =
        listOf(
            "com.sonos.acr",
            "com.sonos.acr2",
            "uk.co.quarator.integrationapp",
        )

    @SerializedName("federated_auth_enabled")
    var federatedAuthEnabled: Boolean = true

    /**
     * The key sounds like a boolean, but the value is a list of strings.
     */
    @SerializedName("is_auto_signin_enabled")
    var autoSignInEnabledApps: List<String> = listOf("")

    @SerializedName("auto_signin_package_list")
    var autoSignInPackageList: List<String> = listOf("")

    /**
     * Despite the "is" prefix, this property holds a list and not a boolean.
     */
    @SerializedName("is_native_signin_enabled")
    var isNativeSignInEnabled: List<String> = listOf("")

    /**
     * Stored with %20 in place of spaces between the scope names.
     */
    @SerializedName("scope")
    var scope: String = "explicit%20uid%20implicit%20pii%20core%20openid%20cr"
}
