/*
 * Runs requests over OkHttp for the BBCHttpClient interface. sendRequest hands makeRequest to the
 * request worker and the outcome to the response worker, and checks the returned task for
 * cancellation before each hop. makeRequest applies the decorators, builds an OkHttp request, runs
 * it synchronously, checks the status code and passes the body through the request's processor
 * chain. Each step that fails returns a failure result with its own error code instead of
 * throwing.
 */
package okhttpclient;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.BBCHttpClientError;
import uk.co.quarator.httpclient.BBCHttpClientErrorCode;
import uk.co.quarator.httpclient.BBCHttpClientResult;
import uk.co.quarator.httpclient.BBCHttpResponse;
import uk.co.quarator.httpclient.BBCHttpTask;
import uk.co.quarator.httpclient.bbchttpclient.BBCHttpClientNetworkTask;
import uk.co.quarator.httpclient.request.BBCHttpCachePolicy;
import uk.co.quarator.httpclient.request.BBCHttpRequest;
import uk.co.quarator.httpclient.request.BBCHttpRequestDecorator;
import uk.co.quarator.httpclient.threading.Worker;
import uk.co.quarator.httpclient.useragent.UserAgent;

/**
 * BBCHttpClient over OkHttp: the client's decorators, then the request's own, shape the request;
 * the request runs on the request worker and its outcome is delivered on the response worker.
 * A status code is accepted when the request's (or else the client's) list holds it, or, with no
 * list, when it is 2xx.
 */
public class OkBBCHttpClient implements BBCHttpClient {

    private final OkHttpClient client;
    private final UserAgent userAgent;
    private final List<BBCHttpRequestDecorator> decorators;
    private final Worker requestWorker;
    private final Worker responseWorker;
    private final List<Integer> validResponseStatusCodes;

    public OkBBCHttpClient(OkHttpClient client, UserAgent userAgent, List<BBCHttpRequestDecorator> decorators,
                           Worker requestWorker, Worker responseWorker, List<Integer> validResponseStatusCodes) {
        this.client = client;
        this.userAgent = userAgent;
        this.decorators = decorators;
        this.requestWorker = requestWorker;
        this.responseWorker = responseWorker;
        this.validResponseStatusCodes = validResponseStatusCodes;
    }

    @Override
    public <RESPONSE_TYPE> BBCHttpTask sendRequest(BBCHttpRequest<RESPONSE_TYPE> request,
                                                   SuccessCallback<RESPONSE_TYPE> onSuccess,
                                                   ErrorCallback onError) {
        BBCHttpClientNetworkTask task = new BBCHttpClientNetworkTask();
        requestWorker.performTask(() -> {
            // A cancel before the worker runs skips the network call; once the call is under way
            // it runs to the end, since only these checks consult the task.
            if (task.isCancelled()) return;
            BBCHttpClientResult<RESPONSE_TYPE> result = makeRequest(request);
            responseWorker.performTask(() -> {
                // A cancel that arrives during the call drops the outcome, so neither callback
                // runs.
                if (task.isCancelled()) return;
                if (result.type == BBCHttpClientResult.ResultType.SUCCESS) {
                    onSuccess.success(result.response);
                } else {
                    onError.error(result.error);
                }
            });
        });
        return task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> makeRequest(BBCHttpRequest<RESPONSE_TYPE> original) {
        BBCHttpRequest<?> request = original;
        // Works on a copy, so adding the request's decorators leaves the client's list unchanged;
        // each decorator receives the previous one's result.
        List<BBCHttpRequestDecorator> all = new ArrayList<>(decorators);
        if (original.decorators != null) all.addAll(original.decorators);
        for (BBCHttpRequestDecorator decorator : all) {
            request = decorator.decorateRequest(request);
        }

        // A null or unparsable URL returns MALFORMED_URL before any network work.
        HttpUrl url = request.url == null ? null : HttpUrl.parse(request.url);
        if (url == null) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(BBCHttpClientErrorCode.MALFORMED_URL, "Malformed url: " + request.url));
        }
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // Set after the request's headers, and header() replaces, so this value wins over any
        // User-Agent given in the headers.
        builder.header("User-Agent", String.valueOf(request.userAgent != null ? request.userAgent : userAgent));
        // Other cache policies add no cache control, leaving OkHttp's usual cache behaviour.
        if (request.cachePolicy == BBCHttpCachePolicy.CACHE_POLICY_FORCE_NETWORK) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        } else if (request.cachePolicy == BBCHttpCachePolicy.CACHE_POLICY_FORCE_CACHE) {
            builder.cacheControl(CacheControl.FORCE_CACHE);
        }
        try {
            RequestBody body = request.postBody == null ? null : RequestBody.create(request.postBody, null);
            // OkHttp throws IllegalArgumentException for a body on a method that allows none or
            // for no body on a method that needs one (a GET with a postBody, a POST without); the
            // result reports it as INVALID_METHOD.
            builder.method(request.method, body);
        } catch (IllegalArgumentException e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(BBCHttpClientErrorCode.INVALID_METHOD, e.getMessage()));
        }

        // A request with a timeout gets a derived client with that call timeout in milliseconds;
        // without one, the shared client and its own timeouts apply.
        OkHttpClient callClient = request.hasTimeout()
                ? client.newBuilder().callTimeout(request.timeout, TimeUnit.MILLISECONDS).build()
                : client;
        int code;
        byte[] data;
        // execute() blocks the request worker; try-with-resources closes the response and so
        // releases its connection.
        try (Response response = callClient.newCall(builder.build()).execute()) {
            code = response.code();
            ResponseBody responseBody = response.body();
            // A missing body reads as an empty array, so the data handed on is never null.
            data = responseBody == null ? new byte[0] : responseBody.bytes();
        } catch (InterruptedIOException e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(BBCHttpClientErrorCode.REQUEST_TIMEOUT, e.getMessage()));
        } catch (IOException e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(BBCHttpClientErrorCode.IO_EXCEPTION, e.getMessage()));
        }

        List<Integer> validCodes = request.validStatusCodes != null ? request.validStatusCodes : validResponseStatusCodes;
        // Example: with no list, 204 passes and 304 fails; with the list [200, 404], 404 passes
        // and 201 fails. A rejected code still hands back its status and raw bytes in the error.
        boolean valid = validCodes != null ? validCodes.contains(code) : code >= 200 && code < 300;
        if (!valid) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(BBCHttpClientErrorCode.INVALID_STATUS_CODE,
                    "Invalid status code: " + code, new BBCHttpResponse<>(code, data)));
        }
        try {
            // Without a processor chain the raw bytes are the result. The cast is unchecked, so
            // RESPONSE_TYPE must match what the chain returns; any exception the chain throws
            // becomes PROCESSOR_EXCEPTION.
            Object processed = request.responseProcessorChain == null ? data : request.responseProcessorChain.process(data);
            return BBCHttpClientResult.success(new BBCHttpResponse<>(code, (RESPONSE_TYPE) processed));
        } catch (Exception e) {
            return BBCHttpClientResult.failure(new BBCHttpClientError(BBCHttpClientErrorCode.PROCESSOR_EXCEPTION, e.getMessage()));
        }
    }
}
