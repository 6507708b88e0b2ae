/*
 * Answers connectivity questions by fetching the active network's capabilities on every call, so
 * it holds no state and reflects the network as it is at the moment of asking.
 */
package uk.co.quarator.chrysalis.core.network.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

/**
 * NetworkUtils through the active network's capabilities (Android M and later).
 */
class NetworkUtilsM @Inject constructor(private val connectivityManager: ConnectivityManager) : NetworkUtils {
    /**
     * Null when there is no active network or when its capabilities can't be read.
     */
    private fun capabilities(): NetworkCapabilities? =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

    override fun hasWifiConnection(): Boolean =
        capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /**
     * Comparing with false makes a missing network count as not metered, because null == false is
     * false.
     */
    override fun hasMeteredConnection(): Boolean =
        capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) == false

    override fun isOnline(): Boolean =
        capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
