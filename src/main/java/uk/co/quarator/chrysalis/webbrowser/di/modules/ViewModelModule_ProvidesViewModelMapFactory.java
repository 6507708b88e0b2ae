/*
 * Supplies a ViewModel by handing a WebViewViewModel to ViewModelModule.providesViewModelMap. The
 * constructor and create only store the WebViewViewModel provider. Each get resolves a view model
 * from that provider, passes it through the module and throws if the module returns null.
 */
package uk.co.quarator.chrysalis.webbrowser.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ViewModelModule_ProvidesViewModelMapFactory implements Factory<ViewModel> {
  public final Provider<WebViewViewModel> webViewViewModelProvider;

  public ViewModelModule_ProvidesViewModelMapFactory(
      Provider<WebViewViewModel> webViewViewModelProvider) {
    this.webViewViewModelProvider = webViewViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // No instance is kept here, so whether repeated calls see the same view model depends only on
    // webViewViewModelProvider and the module.
    return providesViewModelMap(webViewViewModelProvider.get());
  }

  public static ViewModelModule_ProvidesViewModelMapFactory create(
      Provider<WebViewViewModel> webViewViewModelProvider) {
    return new ViewModelModule_ProvidesViewModelMapFactory(webViewViewModelProvider);
  }

  public static ViewModel providesViewModelMap(WebViewViewModel webViewViewModel) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesViewModelMap(webViewViewModel));
  }
}
