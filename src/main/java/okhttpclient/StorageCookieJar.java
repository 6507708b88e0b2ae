/*
 * Merges each response's cookies into the host's stored header value and, for requests, turns that
 * value back into cookies. Only names and values survive storage: path, expiry and security flags
 * are dropped, and every stored cookie is sent to any URL on the host.
 */
package okhttpclient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import uk.co.quarator.httpclient.bbchttpclient.CookieStorage;

/**
 * Lets OkHttp keep cookies in a CookieStorage, one "name=value; name=value" header value per host.
 */
public class StorageCookieJar implements CookieJar {

    private final CookieStorage cookieStorage;

    public StorageCookieJar(CookieStorage cookieStorage) {
        this.cookieStorage = cookieStorage;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Map<String, String> merged = parse(cookieStorage.getCookie(url.host()));
        for (Cookie cookie : cookies) {
            // A cookie that has already expired removes its name, which is how a server deletes
            // one. Example: stored "a=1; b=2" and a response with b expired and c=3 give "a=1;
            // c=3".
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                merged.remove(cookie.name());
            } else {
                merged.put(cookie.name(), cookie.value());
            }
        }
        StringBuilder header = new StringBuilder();
        for (Map.Entry<String, String> entry : merged.entrySet()) {
            if (header.length() > 0) header.append("; ");
            header.append(entry.getKey()).append('=').append(entry.getValue());
        }
        cookieStorage.setCookie(url.host(), header.toString());
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, String> entry : parse(cookieStorage.getCookie(url.host())).entrySet()) {
            // Each stored pair becomes a cookie for the request's host with no expiry of its own.
            cookies.add(new Cookie.Builder().name(entry.getKey()).value(entry.getValue()).domain(url.host()).build());
        }
        return cookies;
    }

    private static Map<String, String> parse(String header) {
        Map<String, String> cookies = new LinkedHashMap<>();
        if (header == null) return cookies;
        // Splits at the first "=", so "t=x=y" keeps the value "x=y"; pieces with no name before
        // "=", and a null header, add nothing.
        for (String pair : header.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        return cookies;
    }
}
