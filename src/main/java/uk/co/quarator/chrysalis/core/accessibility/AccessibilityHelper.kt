/*
 * Queries the system AccessibilityManager through the injected Context to detect TalkBack and to
 * lengthen timeouts while touch exploration is on. Both methods fall back to false or the given
 * default when the manager is unavailable.
 */
package uk.co.quarator.chrysalis.core.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class AccessibilityHelper @Inject constructor(private val context: Context) {

    fun isTalkBackEnabled(): Boolean {
        // Matches enabled services of every feedback type against the TalkBack component id,
        // giving false when there is no manager.
        return getAccessibilityManager(context)?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            ?.any { it.id == TALK_BACK_COMPONENT_ID } ?: false
    }

    /**
     * With the manager enabled and touch exploration on, API 29+ asks the system for a timeout for
     * icons and controls. Below API 29, 3000 becomes 6000.
     */
    fun recommendedTimeout(defaultTimeout: Int): Int {
        return getAccessibilityManager(context)?.run {
            if (isEnabled && isTouchExplorationEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getRecommendedTimeoutMillis(defaultTimeout, AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_CONTROLS)
                } else {
                    2 * defaultTimeout
                }
            } else defaultTimeout
        } ?: defaultTimeout
    }

    private fun getAccessibilityManager(context: Context): AccessibilityManager? =
        ContextCompat.getSystemService(context, AccessibilityManager::class.java)

    companion object {
        private const val TALK_BACK_COMPONENT_ID = "com.google.android.marvin.talkback/.TalkBackService"
    }
}
