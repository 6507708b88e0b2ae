/*
 * Supplies an ImageLoader on request by pulling a Context from its provider and handing it to
 * TestCoreModule.INSTANCE.provideImageLoader, rejecting a null result. The class keeps no built
 * loader, so each get() asks the module again.
 */
package uk.co.quarator.chrysalis.core.di.modules.test;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class TestCoreModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  public final Provider<Context> contextProvider;

  public TestCoreModule_ProvideImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(contextProvider.get());
  }

  public static TestCoreModule_ProvideImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new TestCoreModule_ProvideImageLoaderFactory(contextProvider);
  }

  // Static path for callers that already hold a Context. checkNotNullFromProvides throws a
  // NullPointerException rather than passing on a null returned by the module.
  public static ImageLoader provideImageLoader(Context context) {
    return Preconditions.checkNotNullFromProvides(TestCoreModule.INSTANCE.provideImageLoader(context));
  }
}
