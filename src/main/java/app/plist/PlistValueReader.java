/*
 * Pulls single values out of one NSDictionary by key, checking that each has the expected plist
 * type and throwing PlistParseException with the key in its message when it is missing or of the
 * wrong kind. The strict getters accept only the matching NSNumber type or container class. The
 * lenient getters call the strict one first and, if it throws, retry with a parser that reads the
 * value's toString text, so a number or boolean stored as a string can still be read. The class
 * holds no state, so one instance can serve any dictionary.
 */
package app.plist;

import ch.nth.simpleplist.parser.PlistParseException;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;

public class PlistValueReader {
    /**
     * A missing key and a value of another type are reported with different messages.
     */
    public NSArray getArray(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject nsObject = dictionary.objectForKey(key);
        if (nsObject == null) {
            throw new PlistParseException("Error parsing array with key: " + key);
        }
        if (!(nsObject instanceof NSArray)) {
            throw new PlistParseException("Array with key: " + key + " is not a collection!");
        }
        return (NSArray) nsObject;
    }

    /**
     * Only an NSNumber whose type is BOOLEAN passes, so an integer-typed number such as 1 is
     * rejected here rather than converted.
     */
    public boolean getBoolean(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject objectForKey = dictionary.objectForKey(key);
        if (objectForKey == null) {
            throw new PlistParseException("Error parsing property with key: " + key);
        }
        if (!(objectForKey instanceof NSNumber))
            throw new PlistParseException("Property with key: " + key + " is not a boolean");
        NSNumber bool = (NSNumber) objectForKey;
        if (bool.type() != NSNumber.BOOLEAN)
            throw new PlistParseException("Property with key: " + key + " is not a boolean");
        return bool.boolValue();
    }

    public NSDictionary getDictionary(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject nsObject = dictionary.objectForKey(key);
        // A missing key gives null, which fails instanceof, so absence and a non-dictionary value
        // both end in this one exception.
        if (!(nsObject instanceof NSDictionary)) {
            throw new PlistParseException("Error parsing dictionary with key: " + key);
        }

        return (NSDictionary) nsObject;
    }

    public double getDouble(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject objectForKey = dictionary.objectForKey(key);
        if (objectForKey == null) {
            throw new PlistParseException("Error parsing property with key: " + key);
        }
        if (!(objectForKey instanceof NSNumber))
            throw new PlistParseException("Property with key: " + key + " is not a double");
        NSNumber bool = (NSNumber) objectForKey;
        // isReal rejects integer-typed NSNumbers, so a value stored as the integer 5 fails here
        // instead of widening to 5.0; getDoubleLenient may still accept it by parsing its text.
        if (!bool.isReal()) {
            throw new PlistParseException("Property with key: " + key + " is not a double");
        }
        return bool.doubleValue();
    }

    public float getFloat(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject objectForKey = dictionary.objectForKey(key);
        if (objectForKey == null) {
            throw new PlistParseException("Error parsing property with key: " + key);
        }
        if (!(objectForKey instanceof NSNumber))
            throw new PlistParseException("Property with key: " + key + " is not a float");
        NSNumber bool = (NSNumber) objectForKey;
        if (!bool.isReal()) {
            throw new PlistParseException("Property with key: " + key + " is not a float");
        }

        return bool.floatValue();
    }

    /**
     * Both inner exceptions are dropped and replaced by one generic message with no cause
     * attached. Because getBooleanFromString throws only for a missing key, this method in
     * practice fails only when the key is absent.
     */
    public boolean getBooleanLenient(String key, NSDictionary dictionary) throws PlistParseException {
        try {
            return getBoolean(key, dictionary);
        } catch (PlistParseException e) {
            try {
                return getBooleanFromString(key, dictionary);
            } catch (PlistParseException e2) {
                throw new PlistParseException("Error parsing property with key: " + key);
            }
        }
    }

    public double getDoubleLenient(String key, NSDictionary dictionary) throws PlistParseException {
        try {
            return getDouble(key, dictionary);
        } catch (PlistParseException e) {
            try {
                return parseDoubleString(key, dictionary);
            } catch (PlistParseException e2) {
                throw new PlistParseException("Error parsing property with key: " + key);
            }
        }
    }

    public float getFloatLenient(String key, NSDictionary dictionary) throws PlistParseException {
        try {
            return getFloat(key, dictionary);
        } catch (PlistParseException e) {
            try {
                return parseFloatString(key, dictionary);
            } catch (PlistParseException e2) {
                throw new PlistParseException("Error parsing property with key: " + key);
            }
        }
    }

    /**
     * Example: a string "42" fails getInt because it is not an NSNumber, and parseIntString then
     * returns 42; a string "4.2" fails both and ends in the generic message here.
     */
    public int getIntLenient(String key, NSDictionary dictionary) throws PlistParseException {
        try {
            return getInt(key, dictionary);
        } catch (PlistParseException e) {
            try {
                return parseIntString(key, dictionary);
            } catch (PlistParseException e2) {
                throw new PlistParseException("Error parsing property with key: " + key);
            }
        }
    }

    public int getInt(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject objectForKey = dictionary.objectForKey(key);
        if (objectForKey == null) {
            throw new PlistParseException("Error parsing property with key: " + key);
        }
        if (!(objectForKey instanceof NSNumber))
            throw new PlistParseException("Property with key: " + key + " is not a integer");
        NSNumber bool = (NSNumber) objectForKey;
        // Real-typed numbers fail this check even when whole, such as 3.0, so they are rejected
        // rather than truncated.
        if (bool.type() != NSNumber.INTEGER) {
            throw new PlistParseException("Property with key: " + key + " is not a integer");
        }
        return bool.intValue();
    }

    public Object getObject(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject object = dictionary.objectForKey(key);
        if (object == null) {
            throw new PlistParseException("Error parsing property with key: " + key);
        }
        // toJavaObject converts the plist node into a plain Java value, so the caller gets no
        // NSObject back.
        return object.toJavaObject();
    }

    public boolean getBooleanFromString(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject objectForKey = dictionary.objectForKey(key);
        if (objectForKey == null) {
            throw new PlistParseException("Error parsing property with key: " + key);
        }

        // Any present value whose text is not "true" in some letter case, such as "yes" or "1",
        // yields false instead of throwing.
        return "true".equalsIgnoreCase(objectForKey.toString());
    }

    public double parseDoubleString(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject objectForKey = dictionary.objectForKey(key);
        if (objectForKey == null) {
            throw new PlistParseException("Error parsing property with key: " + key);
        }
        try {
            // Double.parseDouble ignores surrounding whitespace, so " 2.5 " parses as 2.5; a
            // NumberFormatException is rewrapped as PlistParseException so callers handle one
            // exception type.
            return Double.parseDouble(objectForKey.toString());
        } catch (NumberFormatException e) {
            throw new PlistParseException("Property with key: " + key + " is not a double");
        }
    }

    public float parseFloatString(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject objectForKey = dictionary.objectForKey(key);
        if (objectForKey == null) {
            throw new PlistParseException("Error parsing property with key: " + key);
        }
        try {
            return Float.parseFloat(objectForKey.toString());
        } catch (NumberFormatException e) {
            throw new PlistParseException("Property with key: " + key + " is not a float");
        }
    }

    public int parseIntString(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject objectForKey = dictionary.objectForKey(key);
        if (objectForKey == null) {
            throw new PlistParseException("Error parsing property with key: " + key);
        }
        try {
            // Integer.parseInt accepts no whitespace, no decimal point and no value beyond int
            // range, so "3000000000" or "7.0" lands in the catch.
            return Integer.parseInt(objectForKey.toString());
        } catch (NumberFormatException e) {
            throw new PlistParseException("Property with key: " + key + " is not a integer");
        }
    }

    public String getString(String key, NSDictionary dictionary) throws PlistParseException {
        NSObject objectForKey = dictionary.objectForKey(key);
        if (objectForKey == null) {
            throw new PlistParseException("Error parsing property with key: " + key);
        }

        // toString is returned for a node of any type, so a number or nested container comes back
        // as text rather than failing.
        return objectForKey.toString();
    }
}
