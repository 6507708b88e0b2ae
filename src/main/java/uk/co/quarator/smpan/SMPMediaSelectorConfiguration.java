/*
 * Supplies settings to a media selector client. Both base URLs are read from their wrapper objects
 * on every call, and the user agent is returned as given. The media set and the default request
 * parameters are fixed. Because the fields are public and read by each getter, reassigning one
 * changes what later calls return.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration;
import uk.co.quarator.mediaselector.MediaSet;
import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters;
import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class SMPMediaSelectorConfiguration implements MediaSelectorClientConfiguration {

    public MediaSelectorBaseUrl mediaSelectorBaseUrl;
    public SecureMediaSelectorBaseUrl secureMediaSelectorBaseUrl;
    public String userAgent;

    public SMPMediaSelectorConfiguration(MediaSelectorBaseUrl mediaSelectorBaseUrl, SecureMediaSelectorBaseUrl secureMediaSelectorBaseUrl, String userAgent) {
        this.mediaSelectorBaseUrl = mediaSelectorBaseUrl;
        this.secureMediaSelectorBaseUrl = secureMediaSelectorBaseUrl;
        this.userAgent = userAgent;
    }

    @Override
    public MediaSelectorRequestParameters getDefaultParameters() {
        // Returns a new, default-constructed parameters object on every call.
        return new MediaSelectorRequestParameters();
    }

    @Override
    public String getMediaSelectorBaseUrl() {
        return mediaSelectorBaseUrl.getBaseUrl();
    }

    @Override
    public MediaSet getMediaSet() {
        // The fixed media set name is parsed again on each call.
        return MediaSet.fromString("mobile-phone-main");
    }

    @Override
    public String getSecureMediaSelectorBaseUrl() {
        return secureMediaSelectorBaseUrl.getSecureBaseUrl();
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }
}
