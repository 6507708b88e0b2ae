/*
 * Sets the fragment factory and web view navigator fields on a WebBrowserActivity, taking each
 * value from a Provider stored at construction. injectMembers calls get on both providers in turn
 * and passes the results to the two static setters. Those setters can also be called on their own
 * to set a single field.
 */
package uk.co.quarator.chrysalis.webbrowser.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.navigation.WebViewNavigator;

@QualifierMetadata
@DaggerGenerated
public final class WebBrowserActivity_MembersInjector implements MembersInjector<WebBrowserActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<WebViewNavigator> webViewNavigatorProvider;

  /**
   * The second parameter's name differs from the field it fills: its value is stored as
   * webViewNavigatorProvider and ends up in the activity's webViewNavigator field.
   */
  public WebBrowserActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<WebViewNavigator> webViewFragmentNavigatorProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.webViewNavigatorProvider = webViewFragmentNavigatorProvider;
  }

  public static MembersInjector<WebBrowserActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<WebViewNavigator> webViewFragmentNavigatorProvider) {
    return new WebBrowserActivity_MembersInjector(fragmentFactoryProvider, webViewFragmentNavigatorProvider);
  }

  @Override
  public void injectMembers(WebBrowserActivity instance) {
    // Each injection asks both providers again, so whether repeated injections share an instance
    // depends on the providers passed in, not on this class.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectWebViewNavigator(instance, webViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity.fragmentFactory")
  public static void injectFragmentFactory(WebBrowserActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity.webViewNavigator")
  public static void injectWebViewNavigator(WebBrowserActivity instance,
      WebViewNavigator webViewFragmentNavigator) {
    instance.webViewNavigator = webViewFragmentNavigator;
  }
}
