/*
 * Creates GalleryViewModel instances from a provider of the content use case and a provider of the
 * RxJava scheduler. create stores the two providers, and get resolves both and passes the results
 * to newInstance, which calls the constructor. The component above uses this factory unscoped, so
 * each call yields a separate view model.
 */
package uk.co.quarator.chrysalis.gallery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  public final Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public GalleryViewModel_Factory(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider) {
    this.fetchRubikContentUseCaseProvider = fetchRubikContentUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Both dependencies are resolved at call time, so a provider that returns a fresh object gives
    // every view model its own copy.
    return newInstance(fetchRubikContentUseCaseProvider.get(), rxJavaSchedulerProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider) {
    return new GalleryViewModel_Factory(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider);
  }

  /**
   * Callers that already hold the two values can build a view model here without going through
   * providers.
   */
  public static GalleryViewModel newInstance(
      FetchRubikContentUseCase fetchRubikContentUseCase, RxJavaScheduler rxJavaScheduler) {
    return new GalleryViewModel(fetchRubikContentUseCase, rxJavaScheduler);
  }
}
