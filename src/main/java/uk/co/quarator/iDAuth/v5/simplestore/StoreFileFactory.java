/*
 * Provides the store file named authstore in the app's files directory. getDefaultStore creates it
 * once and returns that same instance afterwards, ignoring later contexts.
 */
package uk.co.quarator.iDAuth.v5.simplestore;

import android.content.Context;

import java.io.File;

public final class StoreFileFactory {
  public static StoreFile instance;

  public static StoreFile createFileStore(Context context) {
    return new FileStoreFile(new File(context.getFilesDir(), "authstore"));
  }

  public static StoreFile getDefaultStore(Context context) {
    if (instance == null) {
      instance = createFileStore(context);
    }
    return instance;
  }
}
