/*
 * A get-and-set pair for a cookie string, with the url as the only key.
 */
package uk.co.quarator.httpclient.bbchttpclient;

/**
 * Cookies as header values, keyed by the request's url.
 */
public interface CookieStorage {
    String getCookie(String url);

    void setCookie(String url, String cookie);
}
