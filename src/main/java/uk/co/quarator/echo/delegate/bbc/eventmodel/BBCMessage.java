/*
 * Holds two tokens and a payload map. Only the payload goes into toJsonString; the tokens are read
 * separately through their getters.
 */
package uk.co.quarator.echo.delegate.bbc.eventmodel;

import org.json.JSONObject;

import java.util.Map;

/**
 * An event message posted as JSON, with the user's tokens sent as request headers.
 */
public class BBCMessage {
    public final String accessToken;
    public final String identityToken;
    public final Map<String, String> payload;

    public BBCMessage(String accessToken, String identityToken, Map<String, String> payload) {
        this.accessToken = accessToken;
        this.identityToken = identityToken;
        this.payload = payload;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdentityToken() {
        return identityToken;
    }

    public String toJsonString() {
        // The payload map is read when this is called, so later changes to it appear in the
        // output. An empty map gives "{}".
        return new JSONObject(payload).toString();
    }
}
