/*
 * Builds ArticleSearchResponseMapper instances for Dagger from a Boolean tablet flag, a
 * SearchModule.SearchIsTablet value and a SearchDestinationBuilder. get resolves the three
 * providers on each call and passes the values to newInstance, the only caller of the mapper's
 * constructor.
 */
package uk.co.quarator.chrysalis.search.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.search.di.SearchModule;
import uk.co.quarator.chrysalis.search.domain.SearchDestinationBuilder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleSearchResponseMapper_Factory implements Factory<ArticleSearchResponseMapper> {
  /**
   * Supplies a boxed Boolean that newInstance takes as a primitive, so a provider returning null
   * would fail with NullPointerException during unboxing in get.
   */
  public final Provider<Boolean> isTabletProvider;

  public final Provider<SearchModule.SearchIsTablet> searchIsTabletProvider;

  public final Provider<SearchDestinationBuilder> searchDestinationBuilderProvider;

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public ArticleSearchResponseMapper_Factory(Provider<Boolean> isTabletProvider,
      Provider<SearchModule.SearchIsTablet> searchIsTabletProvider,
      Provider<SearchDestinationBuilder> searchDestinationBuilderProvider) {
    this.isTabletProvider = isTabletProvider;
    this.searchIsTabletProvider = searchIsTabletProvider;
    this.searchDestinationBuilderProvider = searchDestinationBuilderProvider;
  }

  @Override
  public ArticleSearchResponseMapper get() {
    return newInstance(isTabletProvider.get(), searchIsTabletProvider.get(), searchDestinationBuilderProvider.get());
  }

  public static ArticleSearchResponseMapper_Factory create(Provider<Boolean> isTabletProvider,
      Provider<SearchModule.SearchIsTablet> searchIsTabletProvider,
      Provider<SearchDestinationBuilder> searchDestinationBuilderProvider) {
    return new ArticleSearchResponseMapper_Factory(isTabletProvider, searchIsTabletProvider, searchDestinationBuilderProvider);
  }

  /**
   * Both tablet values are passed on unchanged and separately; this factory does not check that
   * they agree.
   */
  public static ArticleSearchResponseMapper newInstance(boolean isTablet,
      SearchModule.SearchIsTablet searchIsTablet, SearchDestinationBuilder searchDestinationBuilder) {
    return new ArticleSearchResponseMapper(isTablet, searchIsTablet, searchDestinationBuilder);
  }
}
