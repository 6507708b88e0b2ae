/*
 * A hook that may swap or rewrite a request just before it is sent.
 */
package uk.co.quarator.httpclient.request;

/**
 * Returns the request to send in place of the given one.
 */
public interface BBCHttpRequestDecorator {
    BBCHttpRequest<?> decorateRequest(BBCHttpRequest<?> bbcHttpRequest);
}
