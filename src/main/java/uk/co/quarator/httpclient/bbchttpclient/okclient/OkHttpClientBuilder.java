/*
 * Gathers settings for an OkHttp-based client, starting from defaults set in the constructor, and
 * build applies them to a builder copied from a supplied OkHttpClient before wrapping the result
 * in OkBBCHttpClient. Each with method stores one setting and returns this for chaining; a later
 * call replaces an earlier one, except decorators, which accumulate. The supplied client's cache
 * directory is remembered so build can refuse to reuse it.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.bbchttpclient.BBCHttpClientBuilder;
import uk.co.quarator.httpclient.bbchttpclient.CookieStorage;
import uk.co.quarator.httpclient.request.BBCHttpRequestDecorator;
import uk.co.quarator.httpclient.threading.ExecutorWorker;
import uk.co.quarator.httpclient.threading.Worker;
import uk.co.quarator.httpclient.useragent.UserAgent;

import okhttpclient.PersistentCookieStorage;
import okhttpclient.StorageCookieJar;
import okhttpclient.OkBBCHttpClient;

public class OkHttpClientBuilder implements BBCHttpClientBuilder
{

    public final OkHttpClient.Builder clientBuilder;
    public UserAgent userAgent;
    public List<BBCHttpRequestDecorator> decorators = new ArrayList<>();
    public long timeoutMillis;
    public Worker requestWorker;
    public Worker responseWorker;
    public File cacheDirectory;
    public CookieStorage cookieStorage;
    public File existingCacheDirectory;
    public List<Integer> validResponseStatusCodes;

    public OkHttpClientBuilder(Context context)
    {
        // A fresh OkHttpClient has no cache, so existingCacheDirectory stays null and the conflict
        // check in build never fires.
        this(context, new OkHttpClient());
    }

    public OkHttpClientBuilder(Context context, OkHttpClient client)
    {
        // Create a copy of the builder from the cached OkHttpClient to ensure all interceptors (etc) set on
        // that client are inherited.
        clientBuilder = client.newBuilder();
        userAgent = new UserAgent("HTTPClient", "5.1.0").comment(UserAgent.BUILD_INFO);
        // Default of 30000 ms, 30 seconds, used for connect, read and write timeouts alike.
        timeoutMillis = 30000;
        requestWorker = ExecutorWorker.defaultWorker();
        responseWorker = ExecutorWorker.defaultWorker();
        // Defaults to the app's cache directory and persistent cookie storage tied to the context.
        cacheDirectory = context.getCacheDir();
        cookieStorage = new PersistentCookieStorage(context);


        // Only a client with a cache gets its directory recorded for the check in build.
        if (client.cache() != null)
        {
            this.existingCacheDirectory = client.cache().directory();
        }
    }

    @Override
    public BBCHttpClientBuilder withUserAgent(UserAgent userAgent)
    {
        // Replaces the default agent entirely, building from the given one and adding this
        // client's product and build comment.
        this.userAgent = new UserAgent(userAgent)
                .product("HTTPClient", "5.1.0")
                .comment(UserAgent.BUILD_INFO);
        return this;
    }

    @Override
    public BBCHttpClientBuilder withDecorators(BBCHttpRequestDecorator... decorators)
    {
        // Appends to any earlier decorators; duplicates are kept.
        this.decorators.addAll(Arrays.asList(decorators));
        return this;
    }

    @Override
    public BBCHttpClientBuilder withTimeout(long timeout, TimeUnit timeUnit)
    {
        // Normalises to milliseconds, e.g. withTimeout(2, TimeUnit.SECONDS) stores 2000.
        timeoutMillis = timeUnit.toMillis(timeout);
        return this;
    }

    @Override
    public BBCHttpClientBuilder withRequestWorker(Worker worker)
    {
        requestWorker = worker;
        return this;
    }

    @Override
    public BBCHttpClientBuilder withResponseWorker(Worker worker)
    {
        responseWorker = worker;
        return this;
    }

    @Override
    public BBCHttpClientBuilder withCacheDirectory(File directory)
    {
        this.cacheDirectory = directory;
        return this;
    }

    @Override
    public BBCHttpClientBuilder withCookieStorage(CookieStorage cookieStorage)
    {
        this.cookieStorage = cookieStorage;
        return this;
    }

    @Override
    public BBCHttpClientBuilder withValidResponseStatusCodes(List<Integer> validResponseStatusCodes)
    {
        // Left null unless set here, and passed to the client as is.
        this.validResponseStatusCodes = validResponseStatusCodes;
        return this;
    }

    @Override
    public BBCHttpClient build()
    {
        // Two caches on one directory conflict, so build fails fast with a RuntimeException when
        // the paths are equal by File.equals.
        if (cacheDirectory.equals(existingCacheDirectory))
        {
            throw new RuntimeException(String.format("Cache directory conflicts with the supplied client.  Please supply an alternative (current directory: %s)", cacheDirectory.getPath()));
        }

        OkHttpClient client = clientBuilder
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .cache(new Cache(cacheDirectory, Integer.MAX_VALUE))
                .cookieJar(new StorageCookieJar(cookieStorage))
                .build();

        return new OkBBCHttpClient(client, userAgent, decorators, requestWorker, responseWorker, validResponseStatusCodes);
    }
}
