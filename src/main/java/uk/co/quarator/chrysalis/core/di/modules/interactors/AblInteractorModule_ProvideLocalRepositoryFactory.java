/*
 * Supplies a LocalRepository built from the asset-backed Repository, the Android Context and a
 * CurrentTime source, via AblInteractorModule.INSTANCE.provideLocalRepository. The asset
 * Repository it takes is the one bound with the AblAssetRepository qualifier, produced by
 * AblInteractorModule_ProvideAssetRepositoryFactory. The LocalRepository built here is injected
 * into the app-core, business-response and index factories. Providers are read only inside get().
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime;
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository;
import uk.co.quarator.chrysalis.colca.core.NoOptions;
import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse;

/**
 * The AblAssetRepository qualifier picks which Repository of String, NoOptions and BaseResponse is
 * injected as the first argument; without it the graph could not tell that binding apart from an
 * unqualified one of the same type.
 */
@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.AblAssetRepository")
@DaggerGenerated
public final class AblInteractorModule_ProvideLocalRepositoryFactory implements Factory<LocalRepository> {
  public final Provider<Repository<String, NoOptions, BaseResponse>> assetRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CurrentTime> timeProvider;

  public AblInteractorModule_ProvideLocalRepositoryFactory(
      Provider<Repository<String, NoOptions, BaseResponse>> assetRepositoryProvider,
      Provider<Context> contextProvider, Provider<CurrentTime> timeProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.contextProvider = contextProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public LocalRepository get() {
    // Providers are read in asset repository, context, time order on every call, and the result is
    // not kept.
    return provideLocalRepository(assetRepositoryProvider.get(), contextProvider.get(), timeProvider.get());
  }

  public static AblInteractorModule_ProvideLocalRepositoryFactory create(
      Provider<Repository<String, NoOptions, BaseResponse>> assetRepositoryProvider,
      Provider<Context> contextProvider, Provider<CurrentTime> timeProvider) {
    return new AblInteractorModule_ProvideLocalRepositoryFactory(assetRepositoryProvider, contextProvider, timeProvider);
  }

  public static LocalRepository provideLocalRepository(
      Repository<String, NoOptions, BaseResponse> assetRepository, Context context,
      CurrentTime time) {
    // The module's result passes a non-null check, throwing NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideLocalRepository(assetRepository, context, time));
  }
}
