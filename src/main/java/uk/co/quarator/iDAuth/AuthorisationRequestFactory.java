/*
 * Builds a sign-in URL from the last known sign-in endpoint, followed by query parameters taken
 * from the auth config and an action chosen by each subclass. createUrl rebuilds the query on
 * every call, stores it in the shared builder, then returns its text.
 */
package uk.co.quarator.iDAuth;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo;

public abstract class AuthorisationRequestFactory {

    public InternalAuthConfig authConfig;
    protected IdctaConfigRepo idctaConfigRepo;
    public String policy;
    public StringBuilder urlBuilder;

    public AuthorisationRequestFactory(InternalAuthConfig authConfig, IdctaConfigRepo idctaConfigRepo) {
        this.authConfig = authConfig;
        this.idctaConfigRepo = idctaConfigRepo;
    }

    /**
     * Fills the action query parameter.
     */
    abstract public String getAction();

    public AuthorisationRequestFactory(InternalAuthConfig authConfig, IdctaConfigRepo idctaConfigRepo, @NonNull String policy) {
        this.authConfig = authConfig;
        this.idctaConfigRepo = idctaConfigRepo;
        this.policy = policy;
    }

    public final void buildQuery() {
        // A fresh builder on each call stops repeated createUrl calls from appending the query
        // twice.
        urlBuilder = new StringBuilder();

        urlBuilder.append(idctaConfigRepo.getLastKnownNmaEndpoints().getSignInUrl());

        urlBuilder.append(String.format("?clientId=%s", authConfig.getClientId()));
        urlBuilder.append(String.format("&action=%s", getAction()));
        urlBuilder.append("&realm=NMARealm");
        // Only the redirect URL is percent-encoded; the other values are appended as they are.
        urlBuilder.append(String.format("&ptrt=%s", encodeUrl(authConfig.getRedirectUrl())));
        urlBuilder.append(String.format("&userOrigin=%s", authConfig.getUserOrigin()));
        urlBuilder.append(String.format("&context=%s", authConfig.getContext()));

        // The policy parameter is added only when policy is non-null.
        if (policy != null) {
            urlBuilder.append(String.format("&policy=%s", policy));
        }
    }

    public final String encodeUrl(String url) {
        try {
            return URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // If the utf-8 charset is reported unsupported, ptrt ends up empty.
            return "";
        }
    }

    public String createUrl() {
        buildQuery();
        return urlBuilder.toString();
    }

}
