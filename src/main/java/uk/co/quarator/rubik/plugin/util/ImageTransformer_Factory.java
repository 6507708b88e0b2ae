/*
 * Dagger factory for ImageTransformer. get reads a Context from the provider and builds a new
 * transformer on each call; create wraps a provider; newInstance builds from a given Context.
 */
package uk.co.quarator.rubik.plugin.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageTransformer_Factory implements Factory<ImageTransformer> {
  private final Provider<Context> contextProvider;

  public ImageTransformer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageTransformer get() {
    // The provider is asked on every get, so this factory reuses neither a transformer nor a
    // Context.
    return newInstance(contextProvider.get());
  }

  public static ImageTransformer_Factory create(Provider<Context> contextProvider) {
    return new ImageTransformer_Factory(contextProvider);
  }

  public static ImageTransformer newInstance(Context context) {
    return new ImageTransformer(context);
  }
}
