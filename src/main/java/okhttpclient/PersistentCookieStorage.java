/*
 * Stores one cookie string per key in a private preferences file; the key is whatever string the
 * caller passes, such as a host.
 */
package okhttpclient;

import android.content.Context;
import android.content.SharedPreferences;

import uk.co.quarator.httpclient.bbchttpclient.CookieStorage;

/**
 * Keeps the cookies of each host in the app's shared preferences, so they outlive the process.
 */
public class PersistentCookieStorage implements CookieStorage {

    private final SharedPreferences preferences;

    public PersistentCookieStorage(Context context) {
        preferences = context.getSharedPreferences("httpclient_cookies", Context.MODE_PRIVATE);
    }

    @Override
    public String getCookie(String url) {
        // Returns null when nothing is stored under the key.
        return preferences.getString(url, null);
    }

    @Override
    public void setCookie(String url, String cookie) {
        // apply() writes to disk in the background, while the new value can be read at once.
        preferences.edit().putString(url, cookie).apply();
    }
}
