/*
 * Supplies a SearchAuditFlagService derived from the OptimizelyService that its single provider
 * yields. get() and the static helper form one path: get() resolves the service, and the helper
 * passes it to CoreModule.INSTANCE.provideSearchAuditFlagService and throws if the result is null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService;

/**
 * The Singleton scope here is metadata only. Nothing in this class caches the
 * SearchAuditFlagService between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideSearchAuditFlagServiceFactory implements Factory<SearchAuditFlagService> {
  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public CoreModule_ProvideSearchAuditFlagServiceFactory(
      Provider<OptimizelyService> optimizelyServiceProvider) {
    this.optimizelyServiceProvider = optimizelyServiceProvider;
  }

  @Override
  public SearchAuditFlagService get() {
    // The provider is resolved at call time rather than in the constructor, so the service is only
    // requested when a flag service is needed.
    return provideSearchAuditFlagService(optimizelyServiceProvider.get());
  }

  public static CoreModule_ProvideSearchAuditFlagServiceFactory create(
      Provider<OptimizelyService> optimizelyServiceProvider) {
    return new CoreModule_ProvideSearchAuditFlagServiceFactory(optimizelyServiceProvider);
  }

  public static SearchAuditFlagService provideSearchAuditFlagService(
      OptimizelyService optimizelyService) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideSearchAuditFlagService(optimizelyService));
  }
}
