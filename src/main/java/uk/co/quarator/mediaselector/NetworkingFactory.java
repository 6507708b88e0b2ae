/*
 * Hands out a new OkHttpNetworking on each call.
 */
package uk.co.quarator.mediaselector;

import uk.co.quarator.mediaselector.networking.OkHttpNetworking;

public class NetworkingFactory {
    public static MediaSelectorNetworking createNetworking() {
        return new OkHttpNetworking();
    }
}
