/*
 * A Dagger factory that builds a SocialEmbedCellPlugin from three providers. get() asks each
 * provider for its value, in the order context, height cache, dimension resolver, and passes the
 * three values to the plugin's constructor. create() wraps the providers for use by the injection
 * graph. newInstance() builds a plugin from values the caller already holds.
 */
package uk.co.quarator.rubik.socialembed.legacy;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.socialembed.util.SocialEmbedHeightCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialEmbedCellPlugin_Factory implements Factory<SocialEmbedCellPlugin> {
  public final Provider<Context> contextProvider;

  public final Provider<SocialEmbedHeightCache> heightCacheProvider;

  public final Provider<DimensionResolver> resolverProvider;

  public SocialEmbedCellPlugin_Factory(Provider<Context> contextProvider,
      Provider<SocialEmbedHeightCache> heightCacheProvider,
      Provider<DimensionResolver> resolverProvider) {
    this.contextProvider = contextProvider;
    this.heightCacheProvider = heightCacheProvider;
    this.resolverProvider = resolverProvider;
  }

  /**
   * Each call constructs a new plugin from whatever the three providers return at that moment.
   */
  @Override
  public SocialEmbedCellPlugin get() {
    return newInstance(contextProvider.get(), heightCacheProvider.get(), resolverProvider.get());
  }

  public static SocialEmbedCellPlugin_Factory create(Provider<Context> contextProvider,
      Provider<SocialEmbedHeightCache> heightCacheProvider,
      Provider<DimensionResolver> resolverProvider) {
    return new SocialEmbedCellPlugin_Factory(contextProvider, heightCacheProvider, resolverProvider);
  }

  /**
   * Static, so a plugin can be built directly from existing values without going through any
   * provider.
   */
  public static SocialEmbedCellPlugin newInstance(Context context, SocialEmbedHeightCache heightCache,
      DimensionResolver resolver) {
    return new SocialEmbedCellPlugin(context, heightCache, resolver);
  }
}
