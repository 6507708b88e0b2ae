/*
 * An interface for a string-to-string cache: single entries by key, or the whole map read,
 * replaced or cleared.
 */
package uk.co.quarator.iDAuth.v5.simplestore;

import java.util.Map;

/**
 * In-memory copy of the store's entries.
 */
public interface StoreCache {
    void clearCache();

    String get(String key);

    Map<String, String> getMap();

    boolean isEmpty();

    void put(String key, String value);

    void remove(String key);

    void setMap(Map<String, String> map);
}
