/*
 * Supplies the SearchTrackingPresenter by handing a TrackingService from its provider to
 * SearchAuditSharedStatsModule.INSTANCE.provideTrackingPresenter. checkNotNullFromProvides turns a
 * null return into a NullPointerException, so consumers never see null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory implements Factory<SearchTrackingPresenter> {
  public final Provider<TrackingService> trackingServiceProvider;

  public SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory(
      Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public SearchTrackingPresenter get() {
    // The scope metadata is empty and no presenter is kept, so the service is resolved on every
    // call. Two injections may therefore get separate presenters if the module creates one per
    // call.
    return provideTrackingPresenter(trackingServiceProvider.get());
  }

  public static SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory(trackingServiceProvider);
  }

  public static SearchTrackingPresenter provideTrackingPresenter(
      TrackingService trackingService) {
    return Preconditions.checkNotNullFromProvides(SearchAuditSharedStatsModule.INSTANCE.provideTrackingPresenter(trackingService));
  }
}
