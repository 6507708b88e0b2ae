package mediaselector.errors;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.mediaselector.networking.NetworkResponse;
import uk.co.quarator.mediaselector.networking.errors.ErrorTransformer;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorUnauthorizedError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorUnauthorizedExpiredTokenError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorUnauthorizedInvalidTokenError;
import uk.co.quarator.mediaselector.request.MediaSelectorRequest;

/**
 * Turns an HTTP 401 response into an invalid-token, expired-token or general unauthorized error
 * based on the "result" field of the JSON body; handles selects responses by status code.
 */
public class UnauthorizedErrorTransformer implements ErrorTransformer {

    @Override
    public MediaSelectorError handle(MediaSelectorRequest request, NetworkResponse response)
            throws JSONException {
        // The body must parse as a JSON object; a missing, empty or non-JSON body throws
        // JSONException to the caller.
        if (response.getBody() == null) {
            throw new JSONException("Unauthorized response has no body");
        }
        JSONObject jsonObject = new JSONObject(response.getBody());
        // optString returns "" for a missing key, so result is never null and the switch below
        // cannot throw NullPointerException.
        String result = jsonObject.optString("result");

        // Matching is exact and case-sensitive: {"result":"tokenexpired"} gives the expired-token
        // error, while "TokenExpired" or any other value falls through to the general error.
        switch (result) {
            case "tokeninvalid": {
                return MediaSelectorUnauthorizedInvalidTokenError.INSTANCE;
            }
            case "tokenexpired": {
                return MediaSelectorUnauthorizedExpiredTokenError.INSTANCE;
            }
        }

        // Also reached when the body has no result key.
        return MediaSelectorUnauthorizedError.INSTANCE;
    }

    @Override
    public boolean handles(NetworkResponse networkResponse) {
        return networkResponse.getHttpCode() == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

}
