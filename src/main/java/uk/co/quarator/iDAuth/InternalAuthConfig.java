/*
 * Adds the allowed-cookie list to AuthConfig, so one type carries every setting.
 */
package uk.co.quarator.iDAuth;

import java.util.List;

/**
 * The one view of either config that the toolkit reads.
 */
public interface InternalAuthConfig extends AuthConfig {
    List<String> getAllowedCookies();
}
