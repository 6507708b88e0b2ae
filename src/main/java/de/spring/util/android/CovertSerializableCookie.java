/*
 * Wraps a URI and HttpCookie for Java serialization, with both fields written by hand in
 * writeObject and read back in the same order in readObject. expireDate is held in milliseconds in
 * memory but written in seconds, with -1 marking a session cookie and 0 an expired one. On
 * reading, the cookie's max age is rebuilt as the seconds left until that expiry. The getters
 * report expiry state and a formatted date from the shared static format.
 */
package de.spring.util.android;

import android.util.Log;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CovertSerializableCookie implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final DateFormat dateFormat;

    static {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
    }
    /**
     * Transient so default serialization skips them; writeObject and readObject handle each cookie
     * field explicitly.
     */
    public transient URI uri;
    public transient HttpCookie cookie;

    // expiry time in milliseconds, -1 for session cookies, 0 if already expired
    public long expireDate;

    /**
     * maxAge is in seconds: 3600 gives an expiry of now plus 3,600,000 ms.
     */
    public CovertSerializableCookie(final URI uri, final HttpCookie cookie) {
        this.uri = uri;
        this.cookie = cookie;
        long maxAge = cookie.getMaxAge();
        if (cookie.hasExpired()) {
            expireDate = 0;
        } else if (maxAge == -1) {
            expireDate = maxAge;
        } else {
            expireDate = System.currentTimeMillis() + maxAge * 1000;
        }
    }

    /**
     * Used by {@link ObjectInputStream} to deserialize in
     *
     * @throws ClassNotFoundException Infrastructure class not found
     * @throws IOException            If there was an I/O error
     */
    private void readObject(final ObjectInputStream in) throws ClassNotFoundException, IOException {

        // Restores expireDate from the default fields, which is then replaced by the value read
        // further down.
        in.defaultReadObject();

        String name = (String) in.readObject();
        String value = (String) in.readObject();
        HttpCookie cookie = new HttpCookie(name, value);
        cookie.setDomain((String) in.readObject());
        cookie.setPath((String) in.readObject());
        cookie.setVersion(in.readInt());

        long expireData = in.readLong();
        // A stored expiry of 1,700,000,100 s read at 1,700,000,000 s gives 100 s left; past
        // expiries clamp to 0, and -1 or 0 pass through.
        cookie.setMaxAge(expireData <= 0 ? expireData : Math.max(0, expireData - System.currentTimeMillis() / 1000));
        this.expireDate = expireData > 0 ? expireData * 1000 : expireData;
        cookie.setSecure(in.readBoolean());
        cookie.setComment((String) in.readObject());
        this.cookie = cookie;

        // On a bad URI the error is logged and uri stays null while the cookie is kept.
        String uri = null;
        try {
            uri = (String) in.readObject();
            this.uri = new URI(uri);
        } catch (URISyntaxException e) {
            android.util.Log.e("SerializableCookie", "Unable to deserialize cookie, because the syntax of the uri is wrong: " + uri, e);
        } catch (Exception e) {
            android.util.Log.e("SerializableCookie", "Unable to deserialize cookie uri", e);
        }
    }

    /**
     * Used by {@link ObjectOutputStream} to serialize data out
     *
     * @throws IOException If there was an I/O error
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();

        out.writeObject(cookie.getName());
        out.writeObject(cookie.getValue());
        out.writeObject(cookie.getDomain());
        out.writeObject(cookie.getPath());
        out.writeInt(cookie.getVersion());
        // Positive expiries are written in seconds, which readObject multiplies back by 1000.
        out.writeLong(expireDate > 0 ? expireDate / 1000 : expireDate);
        out.writeBoolean(cookie.getSecure());
        out.writeObject(cookie.getComment());
        // Requires uri to be non-null.
        out.writeObject(uri.toString());
    }

    public HttpCookie getCookie() {
        return this.cookie;
    }

    public long getExpireDate() {
        return this.expireDate;
    }

    public String getExpireDateString() {
        if (expireDate == -1) {
            return "session";
        } else if (expireDate == 0) {
            return "expired";
        }
        return CovertSerializableCookie.dateFormat.format(new Date(expireDate));
    }

    public URI getURI() {
        return this.uri;
    }

    /**
     * Session cookies never count as expired; 0 and any past time do.
     */
    public boolean hasExpired() {
        return !(expireDate == -1 || expireDate > System.currentTimeMillis());
    }

    public boolean isPersistent() {
        return expireDate != -1;
    }

}
