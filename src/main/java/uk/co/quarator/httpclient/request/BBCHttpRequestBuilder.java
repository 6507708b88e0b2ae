/*
 * Mutable fluent builder that collects request settings and produces a BBCHttpRequest. Its type
 * parameter follows the output type of the response processor chain: to() starts at byte[], and
 * each withProcessor or withProcessorChain call returns a new builder typed to the added stage's
 * output, carrying the other settings over through the copy constructor. fromRequest goes the
 * other way, seeding a builder from an existing request so it can be altered and rebuilt. build
 * checks POST requests for a body and hands the headers over read-only.
 */
package uk.co.quarator.httpclient.request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.httpclient.processors.BBCHttpResponseProcessor;
import uk.co.quarator.httpclient.processors.BBCHttpResponseProcessorChain;
import uk.co.quarator.httpclient.useragent.UserAgent;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class BBCHttpRequestBuilder<INPUT> {
    public Map<String, String> headers = new HashMap<>();
    public String url;
    public long timeout = BBCHttpRequest.TIMEOUT_NOT_SET;
    public String method = "GET";
    public String postBody;
    public List<BBCHttpResponseProcessor<?, ?>> processors = new ArrayList<>();
    // Starts as a chain over the processors list above, so an untouched builder has an empty
    // chain.
    public BBCHttpResponseProcessorChain<?> processorChain = new BBCHttpResponseProcessorChain(processors);
    public UserAgent userAgent;
    public List<Integer> validStatusCodes;
    public int cachePolicy = BBCHttpCachePolicy.CACHE_POLICY_NO_PREFERENCE;
    public List<BBCHttpRequestDecorator> decorators = new ArrayList<>();

    public static <INPUT_TYPE> BBCHttpRequestBuilder<INPUT_TYPE> fromRequest(BBCHttpRequest<INPUT_TYPE> request) {
        return new BBCHttpRequestBuilder<>(request);
    }

    // Entry point for a new request: a null url fails fast here, and the builder stays typed
    // byte[] until processors are added.
    public static BBCHttpRequestBuilder<byte[]> to(String url) {
        if (url == null) throw new IllegalArgumentException("Url cannot be null!");
        return new BBCHttpRequestBuilder<>(url);
    }

    public BBCHttpRequestBuilder(String url) {
        this.url = url;
    }

    // Copies settings from another builder while swapping in a new chain, which is how the type
    // parameter changes; headers and decorators are shared with the source builder rather than
    // copied.
    public <OUTPUT> BBCHttpRequestBuilder(BBCHttpRequestBuilder<?> builder, BBCHttpResponseProcessorChain<OUTPUT> processorChain) {
        url = builder.url;
        headers = builder.headers;
        method = builder.method;
        postBody = builder.postBody;
        timeout = builder.timeout;
        this.processorChain = processorChain;
        userAgent = builder.userAgent;
        validStatusCodes = builder.validStatusCodes;
        cachePolicy = builder.cachePolicy;
        decorators = builder.decorators;
    }

    // Headers are copied into this builder's own HashMap because the request holds a read-only
    // map; the other references, including decorators and the chain, are taken as they are.
    public BBCHttpRequestBuilder(BBCHttpRequest<INPUT> request) {
        url = request.url;
        headers.putAll(request.headers);
        method = request.method;
        postBody = request.postBody;
        timeout = request.timeout;
        processorChain = request.responseProcessorChain;
        userAgent = request.userAgent;
        validStatusCodes = request.validStatusCodes;
        cachePolicy = request.cachePolicy;
        decorators = request.decorators;
    }

    public BBCHttpRequestBuilder<INPUT> withMethod(String method) {
        this.method = method;
        return this;
    }

    public BBCHttpRequestBuilder<INPUT> withUrl(String url) {
        this.url = url;
        return this;
    }

    public BBCHttpRequestBuilder<INPUT> withHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
        return this;
    }

    public BBCHttpRequestBuilder<INPUT> withHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public BBCHttpRequestBuilder<INPUT> withPostBody(String postBody) {
        this.postBody = postBody;
        return this;
    }

    // Stores milliseconds: withTimeout(2, TimeUnit.SECONDS) sets 2000.
    public BBCHttpRequestBuilder<INPUT> withTimeout(long timeout, TimeUnit timeUnit) {
        this.timeout = timeUnit.toMillis(timeout);
        return this;
    }

    // Appends to the current chain's processor list in place, then wraps that same list in a new
    // chain typed to the processor's output; the raw List lets processors of different types share
    // one list.
    public <INPUT, OUTPUT> BBCHttpRequestBuilder<OUTPUT> withProcessor(BBCHttpResponseProcessor<INPUT, OUTPUT> responseProcessor) {
        List chain = processorChain.responseProcessors;
        chain.add(responseProcessor);
        BBCHttpResponseProcessorChain<OUTPUT> newChain = new BBCHttpResponseProcessorChain<>(chain);
        return new BBCHttpRequestBuilder<>(this, newChain);
    }

    // Performs the same in-place append as withProcessor, but for every processor of the given
    // chain, in order.
    public <OUTPUT> BBCHttpRequestBuilder<OUTPUT> withProcessorChain(BBCHttpResponseProcessorChain<OUTPUT> outputProcessor) {
        List chain = processorChain.responseProcessors;
        chain.addAll(outputProcessor.responseProcessors);
        BBCHttpResponseProcessorChain<OUTPUT> newChain = new BBCHttpResponseProcessorChain<>(chain);
        return new BBCHttpRequestBuilder<>(this, newChain);
    }

    // Stores a copy of the given agent with the client product token and the device build comment
    // appended; the caller's agent is left as it was.
    public BBCHttpRequestBuilder<INPUT> withUserAgent(UserAgent user_agent) {
        this.userAgent = new UserAgent(user_agent)
                .product(UserAgent.CLIENT_NAME, "5.1.0")
                .comment(UserAgent.BUILD_INFO);

        return this;
    }

    public BBCHttpRequestBuilder<INPUT> withValidStatusCodes(List<Integer> validStatusCodes) {
        this.validStatusCodes = validStatusCodes;
        return this;
    }

    public BBCHttpRequestBuilder<INPUT> withCachePolicy(@BBCHttpCachePolicy.CachePolicy int cachePolicy) {
        this.cachePolicy = cachePolicy;
        return this;
    }

    // Adds to the existing list, so repeated calls accumulate decorators in call order.
    public BBCHttpRequestBuilder<INPUT> withDecorators(BBCHttpRequestDecorator... decorators) {
        List<BBCHttpRequestDecorator> decs = Arrays.asList(decorators);
        this.decorators.addAll(decs);
        return this;
    }

    public BBCHttpRequest<INPUT> build() {
        // The check is case-sensitive, so only a method of exactly POST must carry a body.
        if (method.equals("POST") && postBody == null) {
            throw new IllegalStateException("Body must be set on POST request!");
        }
        // Headers are wrapped in a read-only view before being handed to the request.
        return new BBCHttpRequest<>(url, Collections.unmodifiableMap(headers), method, postBody, decorators, timeout, processorChain, userAgent, validStatusCodes, cachePolicy);
    }

}
