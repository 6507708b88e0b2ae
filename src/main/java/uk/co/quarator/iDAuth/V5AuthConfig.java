/*
 * Plain holder for the values passed to its constructor, which the AuthConfig getters return
 * unchanged. The redirect URL and client ID are final. The other fields stay public and mutable,
 * so a change made after construction shows up in later getter calls.
 */
package uk.co.quarator.iDAuth;

public class V5AuthConfig implements AuthConfig {

    public final String redirectUrl;
    public final String clientId;
    public String userOrigin;
    public String idctaConfigUrl;
    public String context;
    public boolean hybrid;

    public V5AuthConfig(String redirectUrl, String clientId, String userOrigin, String idctaConfigUrl, String context, boolean hybrid) {
        this.redirectUrl = redirectUrl;
        this.clientId = clientId;
        this.userOrigin = userOrigin;
        this.idctaConfigUrl = idctaConfigUrl;
        this.context = context;
        this.hybrid = hybrid;
    }

    @Override
    public boolean isHybrid() {
        // Set only by the constructor or by a direct write to the public field.
        return hybrid;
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
        return this.clientId;
    }

    @Override
    public String getUserOrigin() {
        return this.userOrigin;
    }

    @Override
    public String getContext() {
        return this.context;
    }
}
