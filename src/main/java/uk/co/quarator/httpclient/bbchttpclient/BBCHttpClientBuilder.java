/*
 * A fluent builder: every with... method returns the builder so that calls can chain, and build()
 * ends the chain with a BBCHttpClient. The settings cover the user agent, request decorators,
 * timeout, separate workers for request and response work, cache directory, cookie storage, and
 * which status codes count as success.
 */
package uk.co.quarator.httpclient.bbchttpclient;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.request.BBCHttpRequestDecorator;
import uk.co.quarator.httpclient.threading.Worker;
import uk.co.quarator.httpclient.useragent.UserAgent;

public interface BBCHttpClientBuilder {
    BBCHttpClientBuilder withUserAgent(UserAgent userAgent);

    BBCHttpClientBuilder withDecorators(BBCHttpRequestDecorator... decorators);

    BBCHttpClientBuilder withTimeout(long timeout, TimeUnit timeUnit);

    BBCHttpClientBuilder withRequestWorker(Worker worker);

    BBCHttpClientBuilder withResponseWorker(Worker worker);

    BBCHttpClientBuilder withCacheDirectory(File directory);

    BBCHttpClientBuilder withCookieStorage(CookieStorage cookieStorage);

    /**
     * Status codes outside this list come back as a BBCHttpClientError that carries the raw
     * response.
     */
    BBCHttpClientBuilder withValidResponseStatusCodes(List<Integer> validResponseStatusCodes);

    BBCHttpClient build();
}
