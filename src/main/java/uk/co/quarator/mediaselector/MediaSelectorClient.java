/*
 * Sends a selection request through the injected networking and turns the raw reply into a success
 * or an error on the caller's callback. The constructor takes every collaborator, while create
 * wires in the defaults and then sets the configuration field, which nothing in this class reads
 * except its getter. Success depends only on a 2xx status. A 2xx body is then parsed, checked for
 * media and converted using the stored sorting, clock, duration and resolver.
 */
package uk.co.quarator.mediaselector;

import org.json.JSONException;

import uk.co.quarator.mediaselector.FailoverBackoff.ConnectionResolver;
import uk.co.quarator.mediaselector.Weighting.MediaConnectionSorting;
import uk.co.quarator.mediaselector.logging.LogMessage;
import uk.co.quarator.mediaselector.logging.Logger;
import uk.co.quarator.mediaselector.models.Duration;
import uk.co.quarator.mediaselector.models.time.Clock;
import uk.co.quarator.mediaselector.networking.NetworkResponse;
import uk.co.quarator.mediaselector.networking.errors.ErrorTransformerFactory;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorIOException;
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorMalformedError;
import uk.co.quarator.mediaselector.request.MediaSelectorRequest;
import uk.co.quarator.mediaselector.servermodels.MediaSelectorServerResponse;

public class MediaSelectorClient {
    private final Clock clock;
    private final ConnectionResolver connectionResolver;
    private final Duration duration;
    private final Logger logger;
    private final MediaConnectionSorting mediaConnectionSorting;
    private final MediaSelectorNetworking networking;
    /**
     * This field is not final and the public constructor never sets it, so getConfiguration
     * returns null unless the client came from create.
     */
    private MediaSelectorClientConfiguration configuration;

    /**
     * A client for the service the configuration names, over OkHttp, taking the best-priority
     * connection first; a selection stays usable for an hour.
     */
    public static MediaSelectorClient create(MediaSelectorClientConfiguration configuration) {
        // Log messages go to Android's debug log under the MediaSelector tag, and time comes from
        // the system wall clock.
        MediaSelectorClient client = new MediaSelectorClient(NetworkingFactory.createNetworking(),
                message -> android.util.Log.d("MediaSelector", message.getMessage()), Weighting.BY_PRIORITY,
                System::currentTimeMillis, Duration.ofMinutes(60), FailoverBackoff.IMMEDIATE);
        client.configuration = configuration;
        return client;
    }

    public MediaSelectorClientConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Stores each collaborator as given, without null checks; configuration stays null.
     */
    public MediaSelectorClient(MediaSelectorNetworking mediaSelectorNetworking, Logger logger, MediaConnectionSorting mediaConnectionSorting, Clock clock, Duration duration, ConnectionResolver connectionResolver) {
        this.networking = mediaSelectorNetworking;
        this.logger = logger;
        this.mediaConnectionSorting = mediaConnectionSorting;
        this.clock = clock;
        this.duration = duration;
        this.connectionResolver = connectionResolver;
    }

    /**
     * Only 2xx counts as success: 200 and 299 pass, 300 and 304 fail.
     */
    public static boolean isSuccessHttpCode(int httpCode) {
        return httpCode >= 200 && httpCode < 300;
    }

    public static boolean isHttpSuccess(NetworkResponse networkResponse) {
        return isSuccessHttpCode(networkResponse.getHttpCode());
    }

    /**
     * Delegates to isHttpSuccess, so a 2xx reply with a null or non-JSON body still passes here;
     * request judges the body afterwards.
     */
    public static boolean isSuccessfulResponse(NetworkResponse networkResponse) {
        return isHttpSuccess(networkResponse);
    }

    /**
     * Each networking callback leads to exactly one onSuccess or onError on the given callback.
     */
    public void request(MediaSelectorRequest mediaSelectorRequest, final MediaSelectorResponseCallback mediaSelectorResponseCallback) {
        // Logged before sending. getURLString picks the secure base URL when the request carries
        // authentication, so the logged URL shows which base was used.
        this.logger.log(new LogMessage(String.format("Requested: %s", new Object[]{mediaSelectorRequest.getURLString()})));
        // With OkHttpNetworking the methods below run on its background thread, so the caller's
        // callback is also invoked off the calling thread.
        this.networking.sendRequest(mediaSelectorRequest, new MediaSelectorNetworkCallback() {
            @Override
            public void onResponse(NetworkResponse networkResponse) {
                try {
                    String body = networkResponse.getBody();
                    // The status is checked first, so a non-2xx body is never parsed and goes to
                    // the error transformer instead.
                    if (!MediaSelectorClient.isSuccessfulResponse(networkResponse)) {
                        // transformIntoError may throw JSONException, which the catch below turns
                        // into a malformed error.
                        mediaSelectorResponseCallback.onError(ErrorTransformerFactory.transformIntoError(mediaSelectorRequest, networkResponse));
                    } else if (body != null) {
                        // Throws JSONException when the body is not a JSON object, for example an
                        // HTML page served with status 200.
                        MediaSelectorServerResponse serverResponse = MediaSelectorServerResponseFactory.fromJson(body);
                        // Parsed JSON without a media field is reported the same way as
                        // unparseable JSON.
                        if (serverResponse.getMedia() == null) {
                            throw new JSONException("Response was not valid JSON");
                        }
                        // fromServerModel reads the clock at this point, so the selection's expiry
                        // counts from when the reply is handled, not from when the request was
                        // sent.
                        mediaSelectorResponseCallback.onSuccess(MediaSelectorResponse.fromServerModel(serverResponse, MediaSelectorClient.this.mediaConnectionSorting, MediaSelectorClient.this.clock, MediaSelectorClient.this.duration, MediaSelectorClient.this.connectionResolver));
                    } else {
                        // Reached only for a 2xx status, so a missing body is reported as
                        // malformed instead of going to the error transformer.
                        mediaSelectorResponseCallback.onError(new MediaSelectorMalformedError("Response body is null"));
                    }
                } catch (JSONException e) {
                    // Catches both parse failures and the missing-media case above, and reports
                    // them as malformed with the exception's message.
                    mediaSelectorResponseCallback.onError(new MediaSelectorMalformedError(e.getMessage()));
                }
            }

            @Override
            public void onError(MediaSelectorIOException mediaSelectorIOException) {
                // Network I/O failures are passed on unchanged.
                mediaSelectorResponseCallback.onError(mediaSelectorIOException);
            }
        });
    }
}
