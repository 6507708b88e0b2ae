/*
 * The manager is fetched on each call rather than cached.
 */
package uk.co.quarator.iDAuth.cookies.android;

import android.webkit.CookieManager;

import androidx.annotation.Nullable;

/**
 * The web view's CookieManager, or null where no web view is installed.
 */
public class CookieManagerProvider {
    @Nullable
    public CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
