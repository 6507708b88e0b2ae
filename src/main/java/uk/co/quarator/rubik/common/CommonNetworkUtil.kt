package uk.co.quarator.rubik.common

import android.content.Context
import javax.inject.Inject

/**
 * Network helper bound through CommonNetworkUtil_Factory (dagger.Reusable).
 */
class CommonNetworkUtil @Inject constructor(private val context: Context)
