/*
 * Maps an HTTP 503 response to the shared service-unavailable singleton; handles tests the status
 * code only and handle ignores both request and body, so it never throws the declared
 * JSONException.
 */
package mediaselector.errors;

import java.net.HttpURLConnection;

import org.json.JSONException;

import uk.co.quarator.mediaselector.networking.NetworkResponse;
import uk.co.quarator.mediaselector.networking.errors.ErrorTransformer;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorServiceUnavailable;
import uk.co.quarator.mediaselector.request.MediaSelectorRequest;

public class ServiceUnavailableErrorTransformer implements ErrorTransformer {

    @Override
    public MediaSelectorError handle(MediaSelectorRequest request, NetworkResponse response)
            throws JSONException {
        return MediaSelectorServiceUnavailable.INSTANCE;
    }

    @Override
    public boolean handles(NetworkResponse response) {
        // Other 5xx codes such as 500 or 502 are not matched here.
        return response.getHttpCode() == HttpURLConnection.HTTP_UNAVAILABLE;
    }

}
