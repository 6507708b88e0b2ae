/*
 * Builds an ArticleDirectionsMapperFactory by passing it a BottomNavContext. get() resolves the
 * context from the stored provider and hands it to newInstance, which calls the constructor
 * directly. newInstance can also be called without the provider.
 */
package uk.co.quarator.chrysalis.article.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;

/**
 * The empty scope metadata means the binding is unscoped, so each get() constructs a new
 * ArticleDirectionsMapperFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleDirectionsMapperFactory_Factory implements Factory<ArticleDirectionsMapperFactory> {
  public final Provider<BottomNavContext> bottomNavContextProvider;

  public ArticleDirectionsMapperFactory_Factory(
      Provider<BottomNavContext> bottomNavContextProvider) {
    this.bottomNavContextProvider = bottomNavContextProvider;
  }

  @Override
  public ArticleDirectionsMapperFactory get() {
    return newInstance(bottomNavContextProvider.get());
  }

  public static ArticleDirectionsMapperFactory_Factory create(
      Provider<BottomNavContext> bottomNavContextProvider) {
    return new ArticleDirectionsMapperFactory_Factory(bottomNavContextProvider);
  }

  /**
   * Performs no null check, so a null context is passed straight to the constructor.
   */
  public static ArticleDirectionsMapperFactory newInstance(BottomNavContext bottomNavContext) {
    return new ArticleDirectionsMapperFactory(bottomNavContext);
  }
}
