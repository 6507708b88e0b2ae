/*
 * Presents either an AuthConfig or an AuthConfiguration through the one InternalAuthConfig
 * interface. Each constructor sets just one of the two fields. Each shared getter reads from the
 * AuthConfiguration when it is non-null and otherwise falls back to the AuthConfig.
 */
package uk.co.quarator.iDAuth;

import java.util.ArrayList;
import java.util.List;

public class V5InternalAuthConfig implements InternalAuthConfig {
    public AuthConfig authConfig;
    public AuthConfiguration authConfiguration;

    public V5InternalAuthConfig(AuthConfig authConfig) {
        this.authConfig = authConfig;
    }

    public V5InternalAuthConfig(AuthConfiguration authConfiguration) {
        this.authConfiguration = authConfiguration;
    }

    @Override
    public List<String> getAllowedCookies() {
        // The AuthConfig path returns a new empty list rather than null.
        return (this.authConfiguration != null) ? this.authConfiguration.getAllowedCookies() : new ArrayList<String>();
    }

    public AuthConfiguration getAuthConfiguration() {
        return this.authConfiguration;
    }

    @Override
    public boolean isHybrid() {
        // When an AuthConfiguration is set, the result is always false; only the AuthConfig path
        // can report true.
        return (this.authConfiguration != null) ? false : this.authConfig.isHybrid();
    }

    @Override
    public String getIdctaConfigUrl() {
        return (this.authConfiguration != null) ? this.authConfiguration.getIdctaConfigUrl() : this.authConfig.getIdctaConfigUrl();
    }

    @Override
    public String getRedirectUrl() {
        return (authConfiguration != null) ? authConfiguration.getRedirectUrl() : authConfig.getRedirectUrl();
    }

    @Override
    public String getClientId() {
        return (authConfiguration != null) ? authConfiguration.getClientId() : authConfig.getClientId();
    }

    @Override
    public String getUserOrigin() {
        return (authConfiguration != null) ? authConfiguration.getUserOrigin() : authConfig.getUserOrigin();
    }

    @Override
    public String getContext() {
        return (authConfiguration != null) ? authConfiguration.getContext() : authConfig.getContext();
    }
}
