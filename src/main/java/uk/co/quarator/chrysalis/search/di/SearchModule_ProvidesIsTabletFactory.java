/*
 * Supplies a SearchModule.SearchIsTablet value derived from an Android Context. get() takes the
 * context from its provider and passes it to the static providesIsTablet, which asks
 * SearchModule.INSTANCE and throws on a null result.
 */
package uk.co.quarator.chrysalis.search.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the activity scope recorded here, get() below holds no cached value and calls the module
 * again on each invocation.
 */
@ScopeMetadata("uk.co.quarator.chrysalis.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvidesIsTabletFactory implements Factory<SearchModule.SearchIsTablet> {
  public final Provider<Context> contextProvider;

  public SearchModule_ProvidesIsTabletFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchModule.SearchIsTablet get() {
    return providesIsTablet(contextProvider.get());
  }

  public static SearchModule_ProvidesIsTabletFactory create(
      Provider<Context> contextProvider) {
    return new SearchModule_ProvidesIsTabletFactory(contextProvider);
  }

  public static SearchModule.SearchIsTablet providesIsTablet(Context context) {
    // A null SearchIsTablet from the module raises a NullPointerException here, so consumers can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesIsTablet(context));
  }
}
