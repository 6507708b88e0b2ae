/*
 * Reads and deletes the web cookies held for the sign-in URL from the last known endpoints config.
 * getCookieDomain maps that URL's host to a known domain, which scopes each targeted deletion.
 * clearCookies keeps only allowed cookies when an allow list exists, otherwise wipes everything
 * unless the config is hybrid, and always syncs. clearBlockListedCookies deletes a fixed list of
 * names.
 */
package uk.co.quarator.iDAuth.cookies;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo;
import uk.co.quarator.iDAuth.InternalAuthConfig;

public final class IDAuthCookieManager implements CookieClearer {

    public final InternalAuthConfig authConfig;
    public final CookieManagerFacade cookieManager;
    public final IdctaConfigRepo configRepo;
    public final List<String> blockListedCookies;

    public IDAuthCookieManager(CookieManagerFacade cookieManager, InternalAuthConfig authConfig, IdctaConfigRepo configRepo, List<String> blockListedCookies) {
        this.cookieManager = cookieManager;
        this.authConfig = authConfig;
        this.configRepo = configRepo;
        this.blockListedCookies = blockListedCookies;
    }

    /**
     * Returns the first listed domain that the host contains, checking the default first, e.g. a
     * host ending in the second listed domain returns that domain; a host matching neither gives
     * null, and an unparsable URL gives the default.
     */
    public final String getCookieDomain() {
        String defaultDomain = "quarator.co.uk";
        List<String> domains = new ArrayList<>();
        domains.add(defaultDomain);
        domains.add("bbc.com");
        try {
            String cookieDomainF = new URI(configRepo.getLastKnownNmaEndpoints().getSignInUrl()).getHost();

            for(final String domain : domains) {
                if(cookieDomainF.contains(domain)) {
                    return domain;
                }
            }

            // Sign-in host matches none of the known domains
            return null;
        } catch (URISyntaxException e) {
            // Fall back to the standard BBC cookie domain
            return defaultDomain;
        }

    }

    public final Map<String, String> getCookies() {
        Map<String, String> cookies = new HashMap<String, String>();

        String cookieString = cookieManager.getCookie(configRepo.getLastKnownNmaEndpoints().getSignInUrl());
        if(cookieString != null) {
            // Splits on "; " and then on "=", e.g. "a=1; b=2" gives {a=1, b=2}. A piece without a
            // value is skipped, a later duplicate name overwrites an earlier one, and only the
            // text between the first and second "=" is stored.
            String[] cookies1 = cookieString.split("; ");
            for(String cookie : cookies1) {
                String[] parts = cookie.split("=");
                if(parts.length > 1) {
                    cookies.put(parts[0], parts[1]);
                }
            }
        }

        return cookies;
    }

    @Override
    public void clearBlockListedCookies() {
        String cookieDomain = getCookieDomain();
        for (String blockListedCookie : blockListedCookies) {
            // The leading dot makes the cookie domain cover its subdomains as well.
            cookieManager.removeSpecificCookie(configRepo.getLastKnownNmaEndpoints().getSignInUrl(), blockListedCookie, "." + cookieDomain);
        }
    }

    @Override
    public void clearCookies() {
        Map<String, String> cookies = getCookies();
        List<String> whitelistedCookies = authConfig.getAllowedCookies();
        String cookieDomain = getCookieDomain();

        // A non-empty allow list takes priority: each current cookie whose name is not in it is
        // removed one at a time.
        if (whitelistedCookies != null && !whitelistedCookies.isEmpty()) {
            for (String cookieName : cookies.keySet()) {
                if (!whitelistedCookies.contains(cookieName)) {
                    cookieManager.removeSpecificCookie(configRepo.getLastKnownNmaEndpoints().getSignInUrl(), cookieName, "." + cookieDomain);
                }
            }
        } else if (!authConfig.isHybrid()) {
            // With no allow list, a hybrid config keeps every cookie; any other config has all of
            // them removed.
            cookieManager.removeAllCookies();
        }

        // Sync is called in every branch, including when nothing was removed.
        cookieManager.sync();
    }

}
