/*
 * Builds ArticlePagerViewModel from an ArticlePagerService and a TrackingService taken from
 * providers. The scope metadata is empty and get() always calls the constructor, so each call
 * yields a new view model.
 */
package uk.co.quarator.chrysalis.article.ui.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticlePagerViewModel_Factory implements Factory<ArticlePagerViewModel> {
  public final Provider<ArticlePagerService> articlePagerServiceProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public ArticlePagerViewModel_Factory(Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    // The constructor only stores providers, so the factory can exist before its dependencies are
    // built.
    this.articlePagerServiceProvider = articlePagerServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ArticlePagerViewModel get() {
    return newInstance(articlePagerServiceProvider.get(), trackingServiceProvider.get());
  }

  public static ArticlePagerViewModel_Factory create(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new ArticlePagerViewModel_Factory(articlePagerServiceProvider, trackingServiceProvider);
  }

  /**
   * Static route for callers that already hold both dependencies.
   */
  public static ArticlePagerViewModel newInstance(ArticlePagerService articlePagerService,
      TrackingService trackingService) {
    return new ArticlePagerViewModel(articlePagerService, trackingService);
  }
}
