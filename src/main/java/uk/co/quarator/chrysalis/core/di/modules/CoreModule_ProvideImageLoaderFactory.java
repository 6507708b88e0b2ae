/*
 * Dagger factory for the ImageLoader, built by CoreModule from an Android Context alone. get reads
 * the Context from its provider and forwards it to the static provide method. With no scope
 * recorded, each get asks the module for a loader again.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.imageloader.ImageLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(contextProvider.get());
  }

  public static CoreModule_ProvideImageLoaderFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvideImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideImageLoader(Context context) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideImageLoader(context));
  }
}
