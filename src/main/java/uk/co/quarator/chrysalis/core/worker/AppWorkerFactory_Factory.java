/*
 * Supplies AppWorkerFactory objects to Dagger from providers of a FetchRubikContentUseCase, a
 * BuildFeedUrlUseCase and an AppFlavour. The factory stores the providers, and get() resolves all
 * three and hands them to newInstance, which calls the constructor. The class carries the
 * dagger.Reusable scope annotation, but this code does no caching of its own: each get() returns a
 * new AppWorkerFactory.
 */
package uk.co.quarator.chrysalis.core.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AppWorkerFactory_Factory implements Factory<AppWorkerFactory> {
  public final Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

  public final Provider<BuildFeedUrlUseCase> buildFeedUrlUseCaseProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public AppWorkerFactory_Factory(Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<BuildFeedUrlUseCase> buildFeedUrlUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider) {
    this.fetchRubikContentUseCaseProvider = fetchRubikContentUseCaseProvider;
    this.buildFeedUrlUseCaseProvider = buildFeedUrlUseCaseProvider;
    this.appFlavourProvider = appFlavourProvider;
  }

  @Override
  public AppWorkerFactory get() {
    // The providers are resolved left to right on every call, and this factory remembers none of
    // the values.
    return newInstance(fetchRubikContentUseCaseProvider.get(), buildFeedUrlUseCaseProvider.get(), appFlavourProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and resolves nothing.
   */
  public static AppWorkerFactory_Factory create(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<BuildFeedUrlUseCase> buildFeedUrlUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider) {
    return new AppWorkerFactory_Factory(fetchRubikContentUseCaseProvider, buildFeedUrlUseCaseProvider, appFlavourProvider);
  }

  public static AppWorkerFactory newInstance(FetchRubikContentUseCase fetchRubikContentUseCase,
      BuildFeedUrlUseCase buildFeedUrlUseCase, AppFlavour appFlavour) {
    return new AppWorkerFactory(fetchRubikContentUseCase, buildFeedUrlUseCase, appFlavour);
  }
}
