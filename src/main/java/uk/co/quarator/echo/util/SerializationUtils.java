/*
 * Holds one static helper that turns a JSON text into the string map that Echo's config uses.
 */
package uk.co.quarator.echo.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * JSON helpers for Echo's remote config.
 */
public final class SerializationUtils {
    /**
     * Reads a flat JSON object into a map of strings; every value is kept as its string form.
     */
    public static HashMap<String, String> jsonToHashMap(String json) throws JSONException {
        // Throws JSONException if the text is not a JSON object. "{}" gives an empty map.
        JSONObject object = new JSONObject(json);
        HashMap<String, String> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // For example, {"ati.enabled":"true"} gives a map entry that EchoClient then compares
            // with "true". HashMap keeps no key order.
            map.put(key, object.getString(key));
        }
        return map;
    }
}
