/*
 * Bridges a file of cookies and the process-wide default CookieManager that HTTP requests consult.
 * The constructor loads the saved list once. Before a request the stored cookies are copied into
 * the default store; after it, the cookies held for the URI are copied back and the whole list is
 * rewritten to the file. Every instance shares the default store, while each has its own list and
 * file, named from tldIdentifier.
 */
package de.spring.util.android;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the measurement cookies of the site in a file, so they outlive the process, and shares
 * them with the default cookie handler that HTTP requests use.
 */
public class PersistentCookieStore {
    public static boolean debug = false;

    private final File file;
    private final List<SerializableCookie> cookies = new ArrayList<>();

    public PersistentCookieStore(File cookieDir, File legacyDir, String tldIdentifier) {
        file = new File(cookieDir, tldIdentifier + ".cookies");
        // The legacy file is read only while the new one doesn't exist; saving always writes to
        // the new location, so the first save moves the cookies over.
        File source = file.exists() ? file : new File(legacyDir, tldIdentifier + ".cookies");
        if (source.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(source))) {
                for (Object cookie : (List<?>) in.readObject()) {
                    cookies.add((SerializableCookie) cookie);
                }
            } catch (IOException | ClassNotFoundException e) {
                // An unreadable file leaves the store empty instead of failing construction.
                Log.w("PersistentCookieStore", "stored cookies unreadable", e);
            }
        }
    }

    public static void setDebug(boolean debug) {
        PersistentCookieStore.debug = debug;
    }

    private static CookieManager cookieManager() {
        // If another handler, or none, is installed, it is replaced by a CookieManager with an
        // in-memory store that accepts all cookies; every later call then reuses it.
        if (!(CookieHandler.getDefault() instanceof CookieManager)) {
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        }
        return (CookieManager) CookieHandler.getDefault();
    }

    /** Gives the stored, unexpired cookies to the default handler before a request to the URI. */
    public synchronized void addSpringCookiesToDefaultCookieStore(URI uri) {
        for (SerializableCookie stored : cookies) {
            if (!stored.getCookie().hasExpired()) {
                // Expired cookies are skipped; each cookie goes in under the URI it was saved
                // with.
                cookieManager().getCookieStore().add(stored.getURI(), stored.getCookie());
            }
        }
    }

    /** The value of the first cookie held for the URI, or null. */
    public synchronized String getCurrentCookieValue(URI uri) {
        List<HttpCookie> held = cookieManager().getCookieStore().get(uri);
        // Returns null when no cookie is held; when there are several, the value of the first one
        // the store returns.
        return held.isEmpty() ? null : held.get(0).getValue();
    }

    /** Takes the cookies the server set for the URI into this store and writes them out. */
    public synchronized void addDefaultCookiesToSpringCookieStore(URI uri) {
        // The list is replaced, not merged: cookies saved for other URIs are dropped from memory
        // and from the file.
        cookies.clear();
        for (HttpCookie cookie : cookieManager().getCookieStore().get(uri)) {
            cookies.add(new SerializableCookie(uri, cookie));
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(cookies));
        } catch (IOException e) {
            // After a failed write the list in memory is already updated, so the file lags until
            // the next successful save.
            Log.w("PersistentCookieStore", "cookies not stored", e);
        }
    }
}
