package uk.co.quarator.mediaselector.request.authentication

import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration

/**
 * Each implementation supplies one header as a name and value pair.
 */
public interface Authentication {

    // Subclasses need to supply the relevant auth headers
    public fun getHeader(clientConfiguration: MediaSelectorClientConfiguration): Pair<String, String>
}
