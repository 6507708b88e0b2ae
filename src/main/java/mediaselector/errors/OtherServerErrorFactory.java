/*
 * Builds an other-server error from any response, carrying its status code and, when present, a
 * copy of the body; unlike the transformers it does no status-code matching.
 */
package mediaselector.errors;

import uk.co.quarator.mediaselector.networking.NetworkResponse;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorOtherServerError;

public class OtherServerErrorFactory {

    public MediaSelectorError createOtherServerError(NetworkResponse response) {
        String body = response.getBody();
        if (body != null) {
            return new MediaSelectorOtherServerError(response.getHttpCode(), new String(body));
        } else {
            return new MediaSelectorOtherServerError(response.getHttpCode());
        }
    }

}
