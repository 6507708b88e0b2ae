/*
 * Maps an HTTP 400 response to the shared bad-request error: handles selects responses by status
 * code alone, and handle returns the same singleton without reading the request or body.
 */
package mediaselector.errors;

import java.net.HttpURLConnection;

import org.json.JSONException;

import uk.co.quarator.mediaselector.networking.NetworkResponse;
import uk.co.quarator.mediaselector.networking.errors.ErrorTransformer;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorBadRequestError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError;
import uk.co.quarator.mediaselector.request.MediaSelectorRequest;

public class BadRequestErrorTransformer implements ErrorTransformer {

    @Override
    public MediaSelectorError handle(MediaSelectorRequest request, NetworkResponse response)
            throws JSONException {
        // handle does not check the status itself; the 400 test lives only in handles, so it never
        // throws the declared JSONException.
        return MediaSelectorBadRequestError.INSTANCE;
    }

    @Override
    public boolean handles(NetworkResponse networkResponse) {
        return networkResponse.getHttpCode() == HttpURLConnection.HTTP_BAD_REQUEST;
    }
}
