/*
 * Neither this type nor AuthConfig extends the other, so a value of one is not the other; the
 * toolkit takes InternalAuthConfig.
 */
package uk.co.quarator.iDAuth;

import java.util.List;

/**
 * Like AuthConfig, with the cookies that survive a sign-out and no hybrid flag.
 */
public interface AuthConfiguration {
    List<String> getAllowedCookies();

    String getIdctaConfigUrl();

    String getRedirectUrl();

    String getClientId();

    String getUserOrigin();

    String getContext();
}
