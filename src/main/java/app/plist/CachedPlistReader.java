/*
 * Reads typed values from a tree of property-list dictionaries, where each lookup names a key and
 * a PlistPath that selects which nested dictionary to read. Every getter first turns the path into
 * a dictionary through resolveDictionary. It then passes the key and that dictionary to one shared
 * PlistValueReader, which checks the type and throws PlistParseException on failure. Resolved
 * dictionaries are kept in a map keyed by path, so repeated reads under one path resolve it only
 * once.
 */
package app.plist;

import ch.nth.simpleplist.parser.PlistParseException;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;

import java.util.HashMap;
import java.util.Map;

public class CachedPlistReader {

    /**
     * Lookups rely on PlistPath's equals and hashCode, and this class never removes an entry.
     */
    public final Map<PlistPath, NSDictionary> cache = new HashMap<>();

    public final NSDictionary rootDictionary;
    public final PlistValueReader reader;

    public CachedPlistReader(NSDictionary rootDictionary) {
        this.rootDictionary = rootDictionary;
        this.reader = new PlistValueReader();
    }

    public NSArray getArray(String key, PlistPath path) throws PlistParseException {
        return reader.getArray(key, resolveDictionary(path));
    }

    /**
     * The lenient flag selects the reader's fallback variant, which also accepts a value stored as
     * text; getDouble, getFloat and getInt make the same choice.
     */
    public boolean getBoolean(String key, PlistPath path, boolean lenient) throws PlistParseException {
        if (lenient) {
            return reader.getBooleanLenient(key, resolveDictionary(path));
        } else {
            return reader.getBoolean(key, resolveDictionary(path));
        }
    }

    public NSDictionary getDictionary(String key, PlistPath path) throws PlistParseException {
        return reader.getDictionary(key, resolveDictionary(path));
    }

    public double getDouble(String key, PlistPath path, boolean lenient) throws PlistParseException {
        if (lenient) {
            return reader.getDoubleLenient(key, resolveDictionary(path));
        } else {
            return reader.getDouble(key, resolveDictionary(path));
        }
    }

    public float getFloat(String key, PlistPath path, boolean lenient) throws PlistParseException {
        if (lenient) {
            return reader.getFloatLenient(key, resolveDictionary(path));
        } else {
            return reader.getFloat(key, resolveDictionary(path));
        }
    }

    public int getInt(String key, PlistPath path, boolean lenient) throws PlistParseException {
        if (lenient) {
            return reader.getIntLenient(key, resolveDictionary(path));
        } else {
            return reader.getInt(key, resolveDictionary(path));
        }
    }

    public Object getObject(String key, PlistPath path) throws PlistParseException {
        return reader.getObject(key, resolveDictionary(path));
    }

    // A null path means the root dictionary; other paths are resolved once and cached.
    public final NSDictionary resolveDictionary(PlistPath path) {
        if (path == null) {
            return rootDictionary;
        } else {
            // Testing containsKey rather than checking get for null means a path that resolves to
            // null is stored once, and that null is returned later without resolving again.
            if (! cache.containsKey(path)) {
                cache.put(path, path.resolve(rootDictionary));
            }
            return cache.get(path);
        }
    }

    public String getString(String key, PlistPath path) throws PlistParseException {
        return reader.getString(key, resolveDictionary(path));
    }
}
