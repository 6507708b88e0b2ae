/*
 * Overwrites a cookie with an empty value and an expiry 100 ms ahead, so the cookie store drops it
 * almost at once. The expiry uses the GMT cookie date style with a US locale, so day and month
 * names are English whatever the device locale.
 */
package uk.co.quarator.iDAuth.cookies.android;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CookieExpirer {
    public CookieManagerProvider cookieManagerProvider;
    public String name, value, domain;

    public CookieExpirer(String name, String value, CookieManagerProvider cookieManagerProvider, String domain) {
        this.name = name;
        this.value = value;
        this.cookieManagerProvider = cookieManagerProvider;
        this.domain = domain;
    }

    public void invoke() {
        Date expires = new Date();
        expires.setTime(expires.getTime() + 100);
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Nothing is written when no cookie manager is available.
        if(cookieManagerProvider.getCookieManager() != null) {
            // The name field is passed as setCookie's first argument, and the cookie string starts
            // with the value field followed by "=".
            cookieManagerProvider.getCookieManager().setCookie(name, value + "=; Domain=" + domain + "; Path=/" + "; Expires="
                    + dateFormat.format(expires) + ";");
        }

    }
}
