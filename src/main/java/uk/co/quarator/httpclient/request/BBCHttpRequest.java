/*
 * Value object with all-final fields, holding everything needed to send one HTTP request: target,
 * method, headers, body, timeout, cache policy, user agent, accepted status codes, decorators and
 * the response processor chain. Instances come from BBCHttpRequestBuilder.build. Equality and
 * hashing cover all ten fields.
 */
package uk.co.quarator.httpclient.request;

import java.util.List;
import java.util.Map;

import uk.co.quarator.httpclient.processors.BBCHttpResponseProcessorChain;
import uk.co.quarator.httpclient.useragent.UserAgent;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class BBCHttpRequest<RESPONSE_TYPE> {
    // Zero means no timeout; hasTimeout treats any value of zero or below as unset.
    public static final long TIMEOUT_NOT_SET = 0;

    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final String postBody;
    // Milliseconds when set through the builder, which converts with TimeUnit.toMillis.
    public final long timeout;
    public final BBCHttpResponseProcessorChain<?> responseProcessorChain;
    public final UserAgent userAgent;
    public final List<Integer> validStatusCodes;
    // One of the BBCHttpCachePolicy constants; the builder defaults it to
    // CACHE_POLICY_NO_PREFERENCE.
    public final int cachePolicy;
    public final List<BBCHttpRequestDecorator> decorators;

    public BBCHttpRequest(String url, Map<String, String> headers, String method, String postBody, List<BBCHttpRequestDecorator> decorators, long timeout, BBCHttpResponseProcessorChain<?> responseProcessorChain, UserAgent userAgent, List<Integer> validStatusCodes, int cachePolicy){
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.userAgent = userAgent;
        this.postBody = postBody;
        this.decorators = decorators;
        this.cachePolicy = cachePolicy;
        this.timeout = timeout;
        this.validStatusCodes = validStatusCodes;
        this.responseProcessorChain = responseProcessorChain;
    }

    public boolean hasTimeout() {
        return timeout > 0;
    }


    // Compares every field, primitives first, using null-safe equality for the references; keep
    // the set of fields here identical to the set used in hashCode.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BBCHttpRequest<?> request = (BBCHttpRequest<?>) o;

        if (timeout != request.timeout) return false;
        if (cachePolicy != request.cachePolicy) return false;
        if (url != null ? !url.equals(request.url) : request.url != null) return false;
        if (headers != null ? !headers.equals(request.headers) : request.headers != null)
            return false;
        if (method != null ? !method.equals(request.method) : request.method != null) return false;
        if (postBody != null ? !postBody.equals(request.postBody) : request.postBody != null)
            return false;
        if (userAgent != null ? !userAgent.equals(request.userAgent) : request.userAgent != null)
            return false;
        if (validStatusCodes != null ? !validStatusCodes.equals(request.validStatusCodes) : request.validStatusCodes != null)
            return false;
        if (decorators != null ? !decorators.equals(request.decorators) : request.decorators != null)
            return false;
        return responseProcessorChain != null ? responseProcessorChain.equals(request.responseProcessorChain) : request.responseProcessorChain == null;

    }

    // Uses the usual 31-multiplier combination over the same ten fields that equals compares, with
    // a null field contributing 0.
    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (headers != null ? headers.hashCode() : 0);
        result = 31 * result + (method != null ? method.hashCode() : 0);
        result = 31 * result + (postBody != null ? postBody.hashCode() : 0);
        // Folds the 64-bit long into an int by XOR of its high and low halves; a timeout of 2000
        // ms has zero high bits, so it contributes 2000.
        result = 31 * result + (int) (timeout ^ (timeout >>> 32));
        result = 31 * result + (userAgent != null ? userAgent.hashCode() : 0);
        result = 31 * result + (validStatusCodes != null ? validStatusCodes.hashCode() : 0);
        result = 31 * result + cachePolicy;
        result = 31 * result + (decorators != null ? decorators.hashCode() : 0);
        result = 31 * result + (responseProcessorChain != null ? responseProcessorChain.hashCode() : 0);
        return result;
    }
}
