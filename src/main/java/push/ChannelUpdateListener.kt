/*
 * Receives Airship's channel callbacks and only writes the channel id to the debug log; nothing is
 * stored or passed on.
 */
package push

import android.content.Context
import com.urbanairship.channel.AirshipChannelListener
import timber.log.Timber

/** Logs the device's push channel when Airship creates or updates it. */
class ChannelUpdateListener(private val context: Context) : AirshipChannelListener {
    override fun onChannelCreated(channelId: String) {
        Timber.d("Push channel created: %s", channelId)
    }

    override fun onChannelUpdated(channelId: String) {
        Timber.d("Push channel updated: %s", channelId)
    }
}
