/*
 * Supplies the search response deserialiser by calling provideExtractor on the single SearchModule
 * instance. The factory keeps no state, so one instance, loaded lazily through the nested holder,
 * serves every caller.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.chrysalis.search.model.RawSearchResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
public final class SearchModule_ProvideExtractorFactory implements Factory<Repository.Deserialiser<RawSearchResponse>> {
  @Override
  public Repository.Deserialiser<RawSearchResponse> get() {
    // Nothing is cached here; each get() asks the module again.
    return provideExtractor();
  }

  public static SearchModule_ProvideExtractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Deserialiser<RawSearchResponse> provideExtractor() {
    // A null from the module becomes a NullPointerException here, so consumers never receive a
    // null deserialiser.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideExtractor());
  }

  // This is the holder idiom: the JVM initialises INSTANCE on first use of create(), without
  // explicit locking.
  private static final class InstanceHolder {
    static final SearchModule_ProvideExtractorFactory INSTANCE = new SearchModule_ProvideExtractorFactory();
  }
}
