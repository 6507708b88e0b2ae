// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship.channel;

/** Told when the channel is created or updated. */
public interface AirshipChannelListener {
    void onChannelCreated(String channelId);
    void onChannelUpdated(String channelId);
}
