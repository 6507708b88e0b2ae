/*
 * Turns a token into request headers: a bearer Authorization header built from the token value,
 * plus a fixed provider header.
 */
package uk.co.quarator.iDAuth;

import java.util.HashMap;
import java.util.Map;

public class TokenAuthorizedRequestMetadata implements AuthorizedRequestMetadata {
    public final Token token;

    public TokenAuthorizedRequestMetadata(final Token token) {
        this.token = token;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so callers may change it.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + this.token.getTokenValue());
        headers.put("X-Authentication-Provider", "idv5");

        return headers;
    }
}
