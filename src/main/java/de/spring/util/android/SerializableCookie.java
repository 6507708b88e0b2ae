/*
 * Lets an HttpCookie and the URI it belongs to travel through Java serialization, with custom
 * writeObject and readObject methods that store the cookie's fields one by one. Both fields are
 * transient, so default serialization carries neither of them, and the two methods must write and
 * read the same values in the same order. The cookie's lifetime is stored as an absolute time, so
 * a cookie read back later keeps only what remains of it.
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

public class SerializableCookie implements Serializable
{
    /**
     * Streams written earlier must carry this same value; a different one makes reading them fail
     * with InvalidClassException.
     */
    static final long serialVersionUID = 251606380854672213L;

    public transient HttpCookie cookie;

    public transient URI uri;

    public SerializableCookie(URI uri, HttpCookie cookie)
    {
        this.uri = uri;
        this.cookie = cookie;
    }

    private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
    {
        // The reads below must mirror writeObject exactly: name, value, domain, path, version,
        // expiry, secure flag, comment, then the URI string.
        in.defaultReadObject();

        String name = (String) in.readObject();
        String value = (String) in.readObject();

        HttpCookie cookie = new HttpCookie(name, value);

        cookie.setDomain((String) in.readObject());
        cookie.setPath((String) in.readObject());
        cookie.setVersion(in.readInt());

        // written by writeObject as a long
        long expires = in.readLong();

        // Reverses writeObject: the absolute expiry becomes the seconds remaining from now. Once
        // the expiry has passed, the result is zero.
        if (expires == -1)
        {
            // A value of -1 marks a session cookie and is kept unchanged.
            cookie.setMaxAge(expires);
        }
        else
        {
            // For example, a stored expiry of 4600 read at epoch second 2000 gives maxAge 2600,
            // and read at second 5000 it gives 0.
            cookie.setMaxAge(Math.max(0, expires - (System.currentTimeMillis() / 1000)));
        }

        if (PersistentCookieStore.debug)
        {
            Log.d("SerializableCookie", "created new cookie " + name + " maxAge " + cookie.getMaxAge());
        }

        cookie.setSecure(in.readBoolean());

        cookie.setComment((String) in.readObject());

        String uriString = (String) in.readObject();

        try
        {
            // uri is rebuilt from the URI string written last by writeObject. If parsing fails,
            // uri stays null while cookie is still set.
            uri = new URI(uriString);
        }
        catch (URISyntaxException e)
        {
            Log.e("Read Cookies Error", "Unable to deserialize cookie, because the syntax of the uri is wrong: " + uriString, e);
        }
        catch (Exception ex)
        {
            Log.e("Read Cookies Error", "Unable to deserialize cookie uri", ex);
        }

        this.cookie = cookie;
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(cookie.getName());
        out.writeObject(cookie.getValue());
        out.writeObject(cookie.getDomain());
        out.writeObject(cookie.getPath());
        out.writeInt(cookie.getVersion());

        long expires = 0;

        // A maxAge of -1 is written unchanged; any other value becomes epoch seconds, so maxAge
        // 3600 at second 1000 is written as 4600.
        if (cookie.getMaxAge() == -1)
        {
            expires = cookie.getMaxAge();
        }
        else
        {
            expires = (System.currentTimeMillis() / 1000) + cookie.getMaxAge();
        }

        out.writeLong(expires);

        out.writeBoolean(cookie.getSecure());

        out.writeObject(cookie.getComment());

        out.writeObject(uri.toString());

        if (PersistentCookieStore.debug)
        {
            Log.d("SerializableCookie", "serialized cookie " + cookie.getName() + "=" + cookie.getName() + " maxAge " + expires);
        }
    }

    public HttpCookie getCookie()
    {
        return cookie;
    }

    public URI getURI()
    {
        return uri;
    }
}
