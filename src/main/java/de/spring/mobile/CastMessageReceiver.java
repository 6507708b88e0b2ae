/*
 * Implements the Cast message callback and supplies the custom namespace string for this
 * receiver's Cast channel; the callback itself does nothing.
 */
package de.spring.mobile;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

public class CastMessageReceiver implements Cast.MessageReceivedCallback {
    public String message = "";

    public String getNamespace() {
        return "urn:x-cast:com.de.spring.jschromecast";
    }

    @Override
    public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
    }

}
