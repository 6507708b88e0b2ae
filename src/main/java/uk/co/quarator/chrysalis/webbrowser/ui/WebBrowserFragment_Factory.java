/*
 * Builds WebBrowserFragment objects from two providers. get takes a view model factory and a
 * navigator from them on every call and passes both to the fragment's constructor. Callers either
 * keep a factory made by create, or call newInstance directly when they already hold both
 * dependencies.
 */
package uk.co.quarator.chrysalis.webbrowser.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.navigation.WebViewNavigator;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WebBrowserFragment_Factory implements Factory<WebBrowserFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<WebViewNavigator> navigatorProvider;

  public WebBrowserFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WebViewNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public WebBrowserFragment get() {
    // Each call queries both providers again, so whether fragments share these objects depends
    // only on how the providers are scoped.
    return newInstance(viewModelFactoryProvider.get(), navigatorProvider.get());
  }

  public static WebBrowserFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WebViewNavigator> navigatorProvider) {
    return new WebBrowserFragment_Factory(viewModelFactoryProvider, navigatorProvider);
  }

  public static WebBrowserFragment newInstance(ViewModelFactory viewModelFactory,
      WebViewNavigator navigator) {
    return new WebBrowserFragment(viewModelFactory, navigator);
  }
}
