/*
 * Supplies the ABLConfigUseCase that the app-core, business-response and index factories all
 * depend on, by passing an AblConfigInteractor from its provider to
 * AblInteractorModule.INSTANCE.provideAblConfigUseCase. Its scope metadata records
 * dagger.Reusable, unlike the unscoped factories beside it.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AblConfigInteractor;

/**
 * The dagger.Reusable scope lets the component reuse a built instance; any such reuse happens in
 * whatever wraps this factory, because get() itself always calls the module method anew.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AblInteractorModule_ProvideAblConfigUseCaseFactory implements Factory<ABLConfigUseCase> {
  public final Provider<AblConfigInteractor> configInteractorProvider;

  public AblInteractorModule_ProvideAblConfigUseCaseFactory(
      Provider<AblConfigInteractor> configInteractorProvider) {
    this.configInteractorProvider = configInteractorProvider;
  }

  @Override
  public ABLConfigUseCase get() {
    return provideAblConfigUseCase(configInteractorProvider.get());
  }

  public static AblInteractorModule_ProvideAblConfigUseCaseFactory create(
      Provider<AblConfigInteractor> configInteractorProvider) {
    return new AblInteractorModule_ProvideAblConfigUseCaseFactory(configInteractorProvider);
  }

  public static ABLConfigUseCase provideAblConfigUseCase(AblConfigInteractor configInteractor) {
    // Fails with a NullPointerException if the module returns null for the use case.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideAblConfigUseCase(configInteractor));
  }
}
