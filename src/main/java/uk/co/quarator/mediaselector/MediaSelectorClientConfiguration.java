/*
 * Supplies what each request reads: the plain and secure base URLs, chosen by whether the request
 * is authenticated, the User-Agent header and the media set in the path.
 */
package uk.co.quarator.mediaselector;

import uk.co.quarator.mediaselector.request.MediaSelectorRequestParameters;

/** Where and as whom the media selector is asked. */
public interface MediaSelectorClientConfiguration {
    String getMediaSelectorBaseUrl();

    String getSecureMediaSelectorBaseUrl();

    MediaSelectorRequestParameters getDefaultParameters();

    String getUserAgent();

    MediaSet getMediaSet();
}
