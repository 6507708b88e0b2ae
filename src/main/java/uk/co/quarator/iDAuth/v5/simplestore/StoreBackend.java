/*
 * Persistence of the store's whole string map through load, save and clear.
 */
package uk.co.quarator.iDAuth.v5.simplestore;

import java.util.Map;

public interface StoreBackend {
  Map<String, String> load() throws SimpleStoreException;
  void save(final Map<String, String> keyValues) throws SimpleStoreException;
  void clear();
}
