/*
 * Writes an empty-valued cookie with root path and an Expires stamp for one URL and name through
 * the platform WebView cookie store; invoke reads the three fields the constructor sets.
 */
package uk.co.quarator.echo.util.webviewCookies;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CookieExpirer {

    public String cookieName;

    public String url;

    public android.webkit.CookieManager cookieManager;

    public CookieExpirer(String url, String cookieName, android.webkit.CookieManager cookieManager) {
        this.cookieName = cookieName;
        this.url = url;
        this.cookieManager = cookieManager;
    }

    public void invoke() {
        Date oneMillisecondInThePast = new Date();

        // Shifts the stamp 100 ms after the current time.
        oneMillisecondInThePast.setTime(oneMillisecondInThePast.getTime() + 100);

        DateFormat dateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.ROOT);

        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        String date = dateFormat.format(oneMillisecondInThePast);

        String dateString = "; Path=/; Expires=" + date + ";";

        // For cookieName "id" this writes "id=; Path=/; Expires=…;" because dateString already
        // begins with the separator, leaving the value empty.
        cookieManager.setCookie(url, cookieName + "=" + dateString);
    }

}
