/*
 * Persists a string-to-string map as encrypted JSON in a single StoreFile. Saving serializes the
 * map with Gson, encrypts the bytes and overwrites the file, and loading reads, decrypts and
 * parses it back. Clearing deletes the file, and createIfMissing recreates it holding an encrypted
 * empty map, so load always has bytes to decrypt. Failures go to the optional reporter before
 * being rethrown as SimpleStoreException.
 */
package uk.co.quarator.iDAuth.v5.simplestore;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.authtoolkit.Reporter;
import uk.co.quarator.iDAuth.Cryptography.Encryption;
import uk.co.quarator.iDAuth.Cryptography.EncryptionException;

public final class EncryptedStoreBackend implements StoreBackend {

  public final StoreFile storeFile;
  public final Encryption encryption;
  public final Reporter reporter;

  public EncryptedStoreBackend(final StoreFile storeFile, final Encryption encryption, Reporter reporter) {
    this.storeFile = storeFile;
    this.encryption = encryption;
    this.reporter = reporter;
  }

  @Override
  public void clear() {
    storeFile.delete();
  }

  @Override
  public Map<String, String> load() throws SimpleStoreException {
    try {
      // On a missing file, a first load writes an encrypted empty map and then reads it back
      // rather than failing in read.
      createIfMissing(storeFile);
      final byte[] encodedFileContents;
      encodedFileContents = storeFile.read();
      final byte[] decodedFileContents = encryption.decrypt(encodedFileContents);
      // Decoded with the platform default charset, which matches the default-charset getBytes used
      // in save.
      final String asJson = new String(decodedFileContents);
      final Type type = new TypeToken<Map<String, String>>() {
      }.getType();
      return new Gson().fromJson(asJson, type);
    } catch (EncryptionException | IOException e) {
      if (reporter != null) {
        reporter.reportError(4213, e.getLocalizedMessage());
      }
      throw new SimpleStoreException(e);
    } catch (JsonParseException jsonParseException) {
      if (reporter != null) {
        reporter.reportError(4206, jsonParseException.getLocalizedMessage());
      }
      clear();
      createIfMissing(storeFile);
      return new LinkedTreeMap<String, String>();
    }
  }

  @Override
  public void save(final Map<String, String> keyValues) throws SimpleStoreException {
    final byte[] asJson;
    try {
      asJson = new Gson().toJson(keyValues).getBytes();
      final byte[] encrypted;
      encrypted = encryption.encrypt(asJson);
      storeFile.write(encrypted);
    } catch (EncryptionException | IOException e) {
      if (reporter != null) {
        reporter.reportError(4213, e.getLocalizedMessage());
      }
      throw new SimpleStoreException(e);
    }
  }

  public final void createIfMissing(final StoreFile storeFile) throws SimpleStoreException {
    if (!storeFile.exists()) {
      save(new HashMap<String, String>());
    }
  }
}
