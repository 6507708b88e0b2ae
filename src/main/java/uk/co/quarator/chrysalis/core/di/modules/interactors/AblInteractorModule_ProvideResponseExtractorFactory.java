/*
 * Dagger factory for the AblExtractor-qualified deserialiser of BaseResponse. It has no
 * dependencies, so create() returns one shared instance from InstanceHolder, while each get()
 * calls the module again for a deserialiser from createDeserializer. checkNotNullFromProvides
 * throws when the module returns null. The qualifier metadata is how the component tells this
 * binding apart from other deserialisers of the same type.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse;

@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.AblExtractor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AblInteractorModule_ProvideResponseExtractorFactory implements Factory<Repository.Deserialiser<BaseResponse>> {
  @Override
  public Repository.Deserialiser<BaseResponse> get() {
    return provideResponseExtractor();
  }

  public static AblInteractorModule_ProvideResponseExtractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Deserialiser<BaseResponse> provideResponseExtractor() {
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideResponseExtractor());
  }

  private static final class InstanceHolder {
    private static final AblInteractorModule_ProvideResponseExtractorFactory INSTANCE = new AblInteractorModule_ProvideResponseExtractorFactory();
  }
}
