/*
 * Builds the web-view injection component from a CoreComponent and a BottomNavContext and uses it
 * to fill a WebViewFragment's fields. factory returns a new Factory on each call. create
 * null-checks both arguments and builds a WebViewComponentImpl, which keeps the CoreComponent.
 * inject sets the search-audit flag service and the ChartBeat dependency, each fetched from the
 * CoreComponent at injection time.
 */
package uk.co.quarator.chrysalis.webbrowser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment_MembersInjector;

@DaggerGenerated
public final class DaggerWebViewComponent {
  public static WebViewComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements WebViewComponent.Factory {
    @Override
    public WebViewComponent create(CoreComponent coreComponent, BottomNavContext bottomNavContext) {
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bottomNavContext);
      return new WebViewComponentImpl(coreComponent, bottomNavContext);
    }
  }

  public static final class WebViewComponentImpl implements WebViewComponent {
    public final CoreComponent coreComponent;

    public final WebViewComponentImpl webViewComponentImpl = this;

    public WebViewComponentImpl(CoreComponent coreComponentParam,
        BottomNavContext bottomNavContextParam) {
      this.coreComponent = coreComponentParam;
    }

    public final WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Each dependency is null-checked as it comes out of the CoreComponent, so a null getter
      // result throws before that fragment field is set; the search-audit service is injected
      // before ChartBeat.
      WebViewFragment_MembersInjector.injectSearchAuditFlagService(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSearchAuditFlagService()));
      WebViewFragment_MembersInjector.injectChartBeat(instance, Preconditions.checkNotNullFromComponent(coreComponent.getChartBeat()));
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }
  }
}
