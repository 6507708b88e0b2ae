package mediaselector.errors;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.mediaselector.networking.NetworkResponse;
import uk.co.quarator.mediaselector.networking.errors.ErrorTransformer;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorForbiddenError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorGeoIPRestrictedError;
import uk.co.quarator.mediaselector.request.MediaSelectorRequest;

/**
 * Turns an HTTP 403 response into either a geo-restriction error or a plain forbidden error,
 * chosen from the "result" field of the JSON body; handles picks responses by status code.
 */
public class ForbiddenErrorTransformer implements ErrorTransformer {

    @Override
    public MediaSelectorError handle(MediaSelectorRequest request, NetworkResponse response)
            throws JSONException {
        String body = response.getBody();
        // A null body becomes "", which org.json rejects, so a missing or empty body throws
        // JSONException instead of yielding a forbidden error.
        JSONObject jsonObject = new JSONObject(body == null ? "" : body);
        String result = jsonObject.optString("result");
        // optString gives "" for a missing key, so only an exact, case-sensitive "geolocation"
        // maps to the geo error; {"result":"denied"} gives the forbidden error.
        if ("geolocation".equals(result)) {
            return MediaSelectorGeoIPRestrictedError.INSTANCE;
        } else {
            return MediaSelectorForbiddenError.INSTANCE;
        }
    }

    @Override
    public boolean handles(NetworkResponse networkResponse) {
        return networkResponse.getHttpCode() == HttpURLConnection.HTTP_FORBIDDEN;
    }

}
