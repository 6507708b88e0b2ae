/*
 * Supplies the PagingConfig by calling providePagingConfig on the single SearchModule instance.
 * The factory is stateless and is shared through a lazily loaded holder.
 */
package uk.co.quarator.chrysalis.search.di;

import androidx.paging.PagingConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
public final class SearchModule_ProvidePagingConfigFactory implements Factory<PagingConfig> {
  @Override
  public PagingConfig get() {
    // Nothing is cached here; every get() goes back to the module.
    return providePagingConfig();
  }

  public static SearchModule_ProvidePagingConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagingConfig providePagingConfig() {
    // Throws instead of handing a null config on to its consumers.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePagingConfig());
  }

  private static final class InstanceHolder {
    static final SearchModule_ProvidePagingConfigFactory INSTANCE = new SearchModule_ProvidePagingConfigFactory();
  }
}
