/*
 * Byte-level file operations that EncryptedStoreBackend uses for its store file.
 */
package uk.co.quarator.iDAuth.v5.simplestore;

import java.io.IOException;

public interface StoreFile {
  boolean exists();

  boolean delete();

  byte[] read() throws IOException;
  void write(byte[] data) throws IOException;
}
