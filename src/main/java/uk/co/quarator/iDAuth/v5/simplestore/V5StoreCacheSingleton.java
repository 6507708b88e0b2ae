/*
 * Process-wide in-memory string map shared by callers of getInstance, which creates it lazily on
 * the first call. getMap returns a copy, so callers such as the backend save a snapshot that later
 * puts cannot change. setMap replaces all contents rather than merging.
 */
package uk.co.quarator.iDAuth.v5.simplestore;

import java.util.HashMap;
import java.util.Map;

public class V5StoreCacheSingleton implements StoreCache {

  public Map<String, String> cache;
  public static V5StoreCacheSingleton instance;

  public static V5StoreCacheSingleton getInstance(){
    if (instance == null ) {
      instance = new V5StoreCacheSingleton();
    }
    return instance;
  }

  public V5StoreCacheSingleton() {
    cache = new HashMap<String, String>();
  }

  public void clearCache() {
    cache.clear();
  }

  public String get(String key) {
    return cache.get(key);
  }

  @Override public Map<String, String> getMap() {
    return new HashMap<String, String>(cache);
  }

  public boolean isEmpty() {
    return cache.isEmpty();
  }

  public void put(String key, String value) {
    cache.put(key, value);
  }

  public void remove(String key) {
    cache.remove(key);
  }

  public void setMap(Map<String, String> map) {
    cache.clear();
    cache.putAll(map);
  }
}
