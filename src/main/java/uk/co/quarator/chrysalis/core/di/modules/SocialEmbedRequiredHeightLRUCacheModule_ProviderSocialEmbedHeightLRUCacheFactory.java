/*
 * Dagger factory for the social embed height cache. get() and the static provider both ask the
 * module, through its INSTANCE, for the cache and pass it to checkNotNullFromProvides, which
 * throws when the module returns null. This factory keeps no result; the @Singleton scope in its
 * metadata is for the component to hold one cache.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.rubik.socialembed.util.SocialEmbedHeightCache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialEmbedRequiredHeightLRUCacheModule_ProviderSocialEmbedHeightLRUCacheFactory implements Factory<SocialEmbedHeightCache> {
  @Override
  public SocialEmbedHeightCache get() {
    return providerSocialEmbedHeightLRUCache();
  }

  public static SocialEmbedRequiredHeightLRUCacheModule_ProviderSocialEmbedHeightLRUCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialEmbedHeightCache providerSocialEmbedHeightLRUCache() {
    return Preconditions.checkNotNullFromProvides(SocialEmbedRequiredHeightLRUCacheModule.INSTANCE.providerSocialEmbedHeightLRUCache());
  }

  // Made on the first create() call; JVM class initialisation runs this exactly once.
  private static final class InstanceHolder {
    private static final SocialEmbedRequiredHeightLRUCacheModule_ProviderSocialEmbedHeightLRUCacheFactory INSTANCE = new SocialEmbedRequiredHeightLRUCacheModule_ProviderSocialEmbedHeightLRUCacheFactory();
  }
}
