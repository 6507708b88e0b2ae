/*
 * Supplies an OkHttp Cache by taking a File from its provider and passing it to
 * NetworkModule.INSTANCE.providesCache, where checkNotNullFromProvides turns a null return into a
 * NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesCacheFactory implements Factory<Cache> {
  public final Provider<File> fileProvider;

  public NetworkModule_ProvidesCacheFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    // Each call resolves the File afresh and asks the module again, because this factory keeps
    // nothing between calls.
    return providesCache(fileProvider.get());
  }

  public static NetworkModule_ProvidesCacheFactory create(Provider<File> fileProvider) {
    return new NetworkModule_ProvidesCacheFactory(fileProvider);
  }

  public static Cache providesCache(File cacheFile) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesCache(cacheFile));
  }
}
