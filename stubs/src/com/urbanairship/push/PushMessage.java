// Stand-in for the Airship push SDK (com.urbanairship), which the registry does not serve.
// Only the members the app calls; no server: takeOff makes a local channel id.
package com.urbanairship.push;

import android.os.Bundle;

/** A received push: its extras. */
public class PushMessage {
    final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) { this.pushBundle = pushBundle; }

    public Bundle getPushBundle() { return pushBundle; }
    public String getExtra(String key) { return pushBundle.getString(key); }
}
