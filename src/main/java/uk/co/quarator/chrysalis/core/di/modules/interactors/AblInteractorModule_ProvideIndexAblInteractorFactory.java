/*
 * Dagger factory that exposes the injected ABLInteractor as FetchRubikContentUseCase. It holds a
 * Provider for the interactor and calls it on every get(), so whether callers share an interactor
 * depends on that provider's binding; the empty scope metadata means this factory adds no caching.
 * create() makes a new factory each time because, unlike the dependency-free factories, it has a
 * provider to hold.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.ablinteractor.ABLInteractor;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AblInteractorModule_ProvideIndexAblInteractorFactory implements Factory<FetchRubikContentUseCase> {
  private final Provider<ABLInteractor> ablInteractorProvider;

  public AblInteractorModule_ProvideIndexAblInteractorFactory(Provider<ABLInteractor> ablInteractorProvider) {
    this.ablInteractorProvider = ablInteractorProvider;
  }

  @Override
  public FetchRubikContentUseCase get() {
    return provideIndexAblInteractor(ablInteractorProvider.get());
  }

  public static AblInteractorModule_ProvideIndexAblInteractorFactory create(Provider<ABLInteractor> ablInteractorProvider) {
    return new AblInteractorModule_ProvideIndexAblInteractorFactory(ablInteractorProvider);
  }

  public static FetchRubikContentUseCase provideIndexAblInteractor(ABLInteractor ablInteractor) {
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideIndexAblInteractor(ablInteractor));
  }
}
