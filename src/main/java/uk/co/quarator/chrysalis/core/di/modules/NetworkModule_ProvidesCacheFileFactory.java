/*
 * Supplies the File for the HTTP cache: get() takes an Android Context from its provider and hands
 * it to NetworkModule.INSTANCE.providesCacheFile, which decides the location, and
 * checkNotNullFromProvides throws if that method returns null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesCacheFileFactory implements Factory<File> {
  public final Provider<Context> contextProvider;

  public NetworkModule_ProvidesCacheFileFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return providesCacheFile(contextProvider.get());
  }

  public static NetworkModule_ProvidesCacheFileFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesCacheFileFactory(contextProvider);
  }

  /**
   * Callers that already hold a Context can get the file here without a Provider. Its File result
   * is the input type that the cache factory in this package takes.
   */
  public static File providesCacheFile(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesCacheFile(context));
  }
}
