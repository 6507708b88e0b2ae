/*
 * Holds sign-in settings plus a list of allowed cookies, and returns them through the
 * AuthConfiguration getters without changing them. Unlike V5AuthConfig, it has no hybrid flag.
 */
package uk.co.quarator.iDAuth;

import java.util.ArrayList;
import java.util.List;

public class V5AuthConfiguration implements AuthConfiguration {
    public final List<String> allowedCookies;
    public final String redirectUrl;
    public final String clientId;
    public String userOrigin;
    public String idctaConfigUrl;
    public String context;

    public V5AuthConfiguration(String redirectUrl, String clientId, String userOrigin, String idctaConfigUrl, String context) {
        // The short form supplies a new empty cookie list, so objects built this way start with an
        // empty list rather than null.
        this(redirectUrl, clientId, new ArrayList<String>(), userOrigin, idctaConfigUrl, context);
    }

    public V5AuthConfiguration(String redirectUrl, String clientId, List<String> allowedCookies, String userOrigin, String idctaConfigUrl, String context) {
        this.redirectUrl = redirectUrl;
        // The caller's list is stored as given, not copied, so later changes to it show through
        // the getter.
        this.allowedCookies = allowedCookies;
        this.clientId = clientId;
        this.userOrigin = userOrigin;
        this.idctaConfigUrl = idctaConfigUrl;
        this.context = context;
    }

    @Override
    public List<String> getAllowedCookies() {
        return this.allowedCookies;
    }

    @Override
    public String getIdctaConfigUrl() {
        return idctaConfigUrl;
    }

    @Override
    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getUserOrigin() {
        return userOrigin;
    }

    @Override
    public String getContext() {
        return context;
    }
}
