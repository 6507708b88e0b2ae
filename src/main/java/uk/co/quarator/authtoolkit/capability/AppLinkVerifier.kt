/*
 * Reports whether the redirect URI's host has an approved app-link state for this package. On API
 * 31 and later it reads the per-user domain verification state; on older versions it returns true
 * without any check.
 */
package uk.co.quarator.authtoolkit.capability

import android.content.Context
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.os.Build
import java.net.URL

class AppLinkVerifier(private val context: Context, private val redirectUri: String) :
    uk.co.quarator.authtoolkit.capability.interfaces.AppLinkVerifier {

    override fun appLinksVerified(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val dvm = context.getSystemService(DomainVerificationManager::class.java)
            val dvus = dvm.getDomainVerificationUserState(context.packageName)
            // Keeps hosts the user selected or the system verified, then only the host equal to
            // the redirect URI's host. A null state or map gives false.
            return dvus?.hostToStateMap
                ?.filter { it.value == DomainVerificationUserState.DOMAIN_STATE_SELECTED || it.value == DomainVerificationUserState.DOMAIN_STATE_VERIFIED }
                ?.filter { it.key == (URL(redirectUri).host) }
                ?.isNotEmpty() ?: false
        }
        return true
    }
}
