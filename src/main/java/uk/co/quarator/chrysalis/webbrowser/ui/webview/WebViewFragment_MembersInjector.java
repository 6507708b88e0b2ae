/*
 * Sets the search audit flag service and ChartBeat fields on a WebViewFragment from two Providers
 * stored at construction. injectMembers fetches one value from each provider in that order and
 * assigns it through the matching static setter. The setters take the value directly, so a caller
 * that already holds an instance can set one field without a provider.
 */
package uk.co.quarator.chrysalis.webbrowser.ui.webview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService;

@QualifierMetadata
@DaggerGenerated
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  public final Provider<SearchAuditFlagService> searchAuditFlagServiceProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public WebViewFragment_MembersInjector(
      Provider<SearchAuditFlagService> searchAuditFlagServiceProvider,
      Provider<ChartBeat> chartBeatProvider) {
    this.searchAuditFlagServiceProvider = searchAuditFlagServiceProvider;
    this.chartBeatProvider = chartBeatProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<SearchAuditFlagService> searchAuditFlagServiceProvider,
      Provider<ChartBeat> chartBeatProvider) {
    return new WebViewFragment_MembersInjector(searchAuditFlagServiceProvider, chartBeatProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // If chartBeatProvider.get throws, searchAuditFlagService has already been written, so the
    // fragment is left half injected. If the first get throws, neither field changes.
    injectSearchAuditFlagService(instance, searchAuditFlagServiceProvider.get());
    injectChartBeat(instance, chartBeatProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment.searchAuditFlagService")
  public static void injectSearchAuditFlagService(WebViewFragment instance,
      SearchAuditFlagService searchAuditFlagService) {
    // The field is written directly, with no null check, so a null argument is stored as it is.
    instance.searchAuditFlagService = searchAuditFlagService;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment.chartBeat")
  public static void injectChartBeat(WebViewFragment instance, ChartBeat chartBeat) {
    instance.chartBeat = chartBeat;
  }
}
