/*
 * Declares two ways to run a typed request: sendRequest may be called from any thread, returns a
 * task handle and reports through the success or error callback, while makeRequest runs on a
 * worker thread and returns a result.
 */
package uk.co.quarator.httpclient;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

import uk.co.quarator.httpclient.request.BBCHttpRequest;

public interface BBCHttpClient {

    interface ErrorCallback {
        void error(BBCHttpClientError bbcHttpClientError);
    }

    interface SuccessCallback<RESPONSE_TYPE> {
        void success(BBCHttpResponse<RESPONSE_TYPE> bbcHttpResponse);
    }

    @AnyThread
    <RESPONSE_TYPE> BBCHttpTask sendRequest(
            BBCHttpRequest<RESPONSE_TYPE> request,
            SuccessCallback<RESPONSE_TYPE> onSuccess,
            ErrorCallback onError
    );

    @WorkerThread
    <RESPONSE_TYPE> BBCHttpClientResult<RESPONSE_TYPE> makeRequest(
            BBCHttpRequest<RESPONSE_TYPE> request
    );

}
