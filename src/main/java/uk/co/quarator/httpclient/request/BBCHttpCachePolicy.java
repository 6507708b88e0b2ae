/*
 * Defines the three int cache-policy values a request carries, and a source-retained marker
 * annotation for int parameters that expect one of them.
 */
package uk.co.quarator.httpclient.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings({"WeakerAccess"})
public final class BBCHttpCachePolicy {

    public static final int CACHE_POLICY_NO_PREFERENCE = 0;
    public static final int CACHE_POLICY_FORCE_NETWORK = 1;
    public static final int CACHE_POLICY_FORCE_CACHE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface CachePolicy {
    }

}
