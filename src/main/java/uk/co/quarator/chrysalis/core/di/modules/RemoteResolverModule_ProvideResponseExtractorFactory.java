/*
 * Supplies the Repository.Deserialiser that yields BaseResponse by calling RemoteResolverModule's
 * provideResponseExtractor on each get(). No scope or qualifier is set, so every request receives
 * whatever the module returns at that moment. A null result throws Dagger's not-null exception.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteResolverModule_ProvideResponseExtractorFactory implements Factory<Repository.Deserialiser<BaseResponse>> {
  @Override
  public Repository.Deserialiser<BaseResponse> get() {
    return provideResponseExtractor();
  }

  public static RemoteResolverModule_ProvideResponseExtractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Deserialiser<BaseResponse> provideResponseExtractor() {
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideResponseExtractor());
  }

  /**
   * Holds the one stateless factory; class initialisation creates it on the first create() call.
   */
  public static final class InstanceHolder {
    public static final RemoteResolverModule_ProvideResponseExtractorFactory INSTANCE = new RemoteResolverModule_ProvideResponseExtractorFactory();
  }
}
