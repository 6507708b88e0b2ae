/*
 * Presents a WebViewViewModel, taken from the web browser package, as a ViewModel-typed binding.
 * Each get() resolves one view model from the stored provider and passes it to
 * ViewModelModule.INSTANCE.providesWebViewViewModelMap. The result is returned only if it is not
 * null. Nothing is resolved when the factory is created.
 */
package uk.co.quarator.chrysalis.article.di.modules;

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
public final class ViewModelModule_ProvidesWebViewViewModelMapFactory implements Factory<ViewModel> {
  /**
   * Queried anew on every get(); whether repeated calls share an instance depends on the binding
   * behind this provider, not on this class.
   */
  public final Provider<WebViewViewModel> webViewViewModelProvider;

  public ViewModelModule_ProvidesWebViewViewModelMapFactory(
      Provider<WebViewViewModel> webViewViewModelProvider) {
    this.webViewViewModelProvider = webViewViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesWebViewViewModelMap(webViewViewModelProvider.get());
  }

  public static ViewModelModule_ProvidesWebViewViewModelMapFactory create(
      Provider<WebViewViewModel> webViewViewModelProvider) {
    return new ViewModelModule_ProvidesWebViewViewModelMapFactory(webViewViewModelProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException at
   * this point.
   */
  public static ViewModel providesWebViewViewModelMap(WebViewViewModel webViewViewModel) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providesWebViewViewModelMap(webViewViewModel));
  }
}
