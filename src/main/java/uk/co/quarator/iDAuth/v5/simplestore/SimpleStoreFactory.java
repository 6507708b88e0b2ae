package uk.co.quarator.iDAuth.v5.simplestore;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import uk.co.quarator.authtoolkit.Reporter;
import uk.co.quarator.authtoolkit.Storage;
import uk.co.quarator.authtoolkit.autoSignIn.DefaultLoginProviderWriter;
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter;
import uk.co.quarator.iDAuth.Cryptography.Encryption;
import uk.co.quarator.iDAuth.Cryptography.EncryptionFactory;

public final class SimpleStoreFactory {
  /**
   * Creates SimpleStore when all required inputs are collaborators (rather than
   * context-dependent). This is a test seam.
   */
  @VisibleForTesting
  public static SimpleStore createSimpleStore(
      final StoreFile storeFile,
      final Encryption encryption,
      final StoreCache cache,
      LoginProviderWriter loginProviderWriter) {
    // The reporter is null here, so neither the backend nor the store reports errors; failures
    // surface only as exceptions.
    return new SimpleStoreImpl(storeFile, encryption, null, cache, loginProviderWriter);
  }

  /**
   * Build a SimpleStore backed by the default store file, without a reporter.
   *
   * @param context used to build the simple store.
   * @param storage used by the login provider writer.
   * @return SimpleStore backed by the default store file.
   */
  public static SimpleStore buildSimpleStore(Context context, final Storage storage) {
    // The store file and the cache are both process-wide singletons. Every store built here shares
    // one file and one in-memory map. A new store reads the file only if that shared map is still
    // empty.
    final StoreFile storeFile = StoreFileFactory.getDefaultStore(context);
    final Encryption encryption = new EncryptionFactory(context).createSymmetricCrypto();
    final StoreCache cache     = V5StoreCacheSingleton.getInstance();
    final LoginProviderWriter loginProviderWriter = new DefaultLoginProviderWriter(context, storage);
    return createSimpleStore(storeFile, encryption, cache, loginProviderWriter);
  }

  /**
   * Build a SimpleStore backed by the default store file that reports errors to the given reporter.
   *
   * @param context used to build the simple store.
   * @param reporter receives store errors.
   * @param storage used by the login provider writer.
   * @return SimpleStore backed by the default store file.
   */
  public static SimpleStore buildSimpleStoreWithReporter(Context context, Reporter reporter, final Storage storage) {
    final StoreFile storeFile = StoreFileFactory.getDefaultStore(context);
    final Encryption encryption = new EncryptionFactory(context).createSymmetricCrypto();
    final StoreCache cache     = V5StoreCacheSingleton.getInstance();
    final LoginProviderWriter loginProviderWriter = new DefaultLoginProviderWriter(context, storage);

    // Same wiring as buildSimpleStore, but built directly because createSimpleStore has no
    // reporter parameter.
    return new SimpleStoreImpl(storeFile, encryption, reporter, cache, loginProviderWriter);
  }
}
