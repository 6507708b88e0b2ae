/*
 * Builds AppCoreArticleFragment instances whose one dependency is a ViewModelFactory, taken from
 * the stored provider each time get() runs. create() wraps a provider into a factory, and
 * newInstance() builds the fragment straight from a value the caller already holds.
 */
package uk.co.quarator.chrysalis.article.ui.appcorearticle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppCoreArticleFragment_Factory implements Factory<AppCoreArticleFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AppCoreArticleFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AppCoreArticleFragment get() {
    // The provider is queried on every call, so two calls give two separate fragments. A null
    // provider is stored without complaint and only throws NullPointerException here.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static AppCoreArticleFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AppCoreArticleFragment_Factory(viewModelFactoryProvider);
  }

  public static AppCoreArticleFragment newInstance(ViewModelFactory viewModelFactory) {
    return new AppCoreArticleFragment(viewModelFactory);
  }
}
