package mediaselector.errors;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.quarator.mediaselector.networking.NetworkResponse;
import uk.co.quarator.mediaselector.networking.errors.ErrorTransformer;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorItemNotFoundError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorSelectionUnavailableError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorSelectionUnavailableErrorWithToken;
import uk.co.quarator.mediaselector.request.MediaSelectorRequest;
import uk.co.quarator.mediaselector.request.authentication.JWTAuthentication;

/**
 * Turns an HTTP 404 response into an item-not-found or selection-unavailable error: handles
 * matches the status code, and handle reads the "result" field of the JSON body, using the
 * request's authentication type to pick between the two selection-unavailable variants.
 */
public class ItemNotFoundErrorTransformer implements ErrorTransformer {

    @Override
    public MediaSelectorError handle(MediaSelectorRequest request, NetworkResponse response)
            throws JSONException {
        String body = response.getBody();
        // True only when the authentication object is a JWTAuthentication; a null authentication
        // gives false and so the plain variant.
        boolean isJwtRequest = request.getAuthentication() instanceof JWTAuthentication;

        // A null body skips parsing and yields item-not-found; a non-null body that is not a JSON
        // object throws JSONException.
        if(body != null) {
            JSONObject jsonObject = new JSONObject(body);
            String result = jsonObject.optString("result");

            if("selectionunavailable".equals(result)) {
                return isJwtRequest
                        ? MediaSelectorSelectionUnavailableErrorWithToken.INSTANCE
                        : MediaSelectorSelectionUnavailableError.INSTANCE;
            } else if("notavailable".equals(result)) {
                return MediaSelectorItemNotFoundError.INSTANCE;
            }
        }

        // Reached for a null body or any other "result" value, such as {"result":"gone"} or a body
        // without the key.
        return MediaSelectorItemNotFoundError.INSTANCE;
    }

    @Override
    public boolean handles(NetworkResponse response) {
        return response.getHttpCode() == HttpURLConnection.HTTP_NOT_FOUND;
    }

}
