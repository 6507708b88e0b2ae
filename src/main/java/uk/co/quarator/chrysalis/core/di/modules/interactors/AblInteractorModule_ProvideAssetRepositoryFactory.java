/*
 * Supplies a Repository keyed by String, with NoOptions, that yields BaseResponse objects, built
 * from the Android Context and a BaseResponse deserialiser via
 * AblInteractorModule.INSTANCE.provideAssetRepository. The qualifier metadata separates this
 * Repository from others of related types in the graph.
 * AblInteractorModule_ProvideLocalRepositoryFactory records the same AblAssetRepository qualifier
 * and takes this repository as its first input.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.colca.core.NoOptions;
import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse;

/**
 * Two qualifier names are recorded for this binding; AblExtractor also appears on the network
 * repository factory, which takes a deserialiser of the same type.
 */
@ScopeMetadata
@QualifierMetadata({
    "uk.co.quarator.chrysalis.core.di.AblAssetRepository",
    "uk.co.quarator.chrysalis.core.di.AblExtractor"
})
@DaggerGenerated
public final class AblInteractorModule_ProvideAssetRepositoryFactory implements Factory<Repository<String, NoOptions, BaseResponse>> {
  public final Provider<Context> contextProvider;

  public final Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider;

  public AblInteractorModule_ProvideAssetRepositoryFactory(Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider) {
    this.contextProvider = contextProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, NoOptions, BaseResponse> get() {
    // Context is resolved before the deserialiser on every call, and no repository is retained
    // between calls.
    return provideAssetRepository(contextProvider.get(), deserialiserProvider.get());
  }

  public static AblInteractorModule_ProvideAssetRepositoryFactory create(
      Provider<Context> contextProvider, Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider) {
    return new AblInteractorModule_ProvideAssetRepositoryFactory(contextProvider, deserialiserProvider);
  }

  public static Repository<String, NoOptions, BaseResponse> provideAssetRepository(Context context,
      Repository.Deserialiser<BaseResponse> deserialiser) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideAssetRepository(context, deserialiser));
  }
}
