/*
 * Supplies the ArticlePagerService by taking a content use case, a business-response use case, a
 * scheduler and a current-time source from their providers and passing them to ServicesModule's
 * provide method. The constructor or the static create method wires in the four providers once.
 * Each get() then resolves all four at call time and hands them to the static
 * provideArticlePagerService. That method delegates to the module singleton and rejects a null
 * result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

/**
 * The singleton scope is only recorded here; get() holds no cached instance, so each call asks the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesModule_ProvideArticlePagerServiceFactory implements Factory<ArticlePagerService> {
  public final Provider<FetchRubikContentUseCase> rubikContentUseCaseProvider;

  public final Provider<FetchBusinessResponseUseCase> businessResponseUseCaseProvider;

  public final Provider<RxJavaScheduler> schedulerProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public ServicesModule_ProvideArticlePagerServiceFactory(
      Provider<FetchRubikContentUseCase> rubikContentUseCaseProvider,
      Provider<FetchBusinessResponseUseCase> businessResponseUseCaseProvider,
      Provider<RxJavaScheduler> schedulerProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.rubikContentUseCaseProvider = rubikContentUseCaseProvider;
    this.businessResponseUseCaseProvider = businessResponseUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public ArticlePagerService get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order; if one
    // throws, the later ones are never asked and no service is built.
    return provideArticlePagerService(rubikContentUseCaseProvider.get(), businessResponseUseCaseProvider.get(), schedulerProvider.get(), currentTimeProvider.get());
  }

  public static ServicesModule_ProvideArticlePagerServiceFactory create(
      Provider<FetchRubikContentUseCase> rubikContentUseCaseProvider,
      Provider<FetchBusinessResponseUseCase> businessResponseUseCaseProvider,
      Provider<RxJavaScheduler> schedulerProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new ServicesModule_ProvideArticlePagerServiceFactory(rubikContentUseCaseProvider, businessResponseUseCaseProvider, schedulerProvider, currentTimeProvider);
  }

  public static ArticlePagerService provideArticlePagerService(
      FetchRubikContentUseCase rubikContentUseCase, FetchBusinessResponseUseCase businessResponseUseCase,
      RxJavaScheduler scheduler, CurrentTime currentTime) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideArticlePagerService(rubikContentUseCase, businessResponseUseCase, scheduler, currentTime));
  }
}
