/*
 * Getters only, so the toolkit reads these values but cannot change them through this type;
 * isHybrid is the one flag.
 */
package uk.co.quarator.iDAuth;

/**
 * The app's client settings for the ID service: where sign-in redirects back to, which client
 * signs in, and where the endpoint (IDCTA) config is fetched from.
 */
public interface AuthConfig {
    boolean isHybrid();

    String getIdctaConfigUrl();

    String getRedirectUrl();

    String getClientId();

    String getUserOrigin();

    String getContext();
}
