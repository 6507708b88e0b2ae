package uk.co.quarator.authtoolkit.capability

import android.content.pm.ResolveInfo
import uk.co.quarator.authtoolkit.domain.CustomTabPackage

/** The browser's package, ranked by the priority its intent filter declares. */
internal fun ResolveInfo.toCustomTabPackage() = CustomTabPackage(activityInfo.packageName, priority)
