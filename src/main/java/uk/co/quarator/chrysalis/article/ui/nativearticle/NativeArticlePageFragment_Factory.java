/*
 * Builds NativeArticlePageFragment instances from seven providers, among them a ViewModelFactory,
 * the content cell plugins and an SMPViewModelWrapper. Each get() resolves every provider and
 * passes the values in constructor order through newInstance() to the fragment constructor. The
 * factory holds no state beyond the provider references, so one factory can produce any number of
 * fragments, each with whatever its providers return at that moment.
 */
package uk.co.quarator.chrysalis.article.ui.nativearticle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapper;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

/**
 * The qualifier metadata names javax.inject.Named for this binding, as the other fragment
 * factories do. The view model factories leave it empty.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NativeArticlePageFragment_Factory implements Factory<NativeArticlePageFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<SMPViewModelWrapper> smpViewModelWrapperProvider;

  public final Provider<SearchAuditFlagService> searchAuditFlagServiceProvider;

  /**
   * Providers are stored unchecked and never replaced, since the fields are final. Swapping a
   * dependency means building a new factory.
   */
  public NativeArticlePageFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ChartBeat> chartBeatProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SMPViewModelWrapper> smpViewModelWrapperProvider,
      Provider<SearchAuditFlagService> searchAuditFlagServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.chartBeatProvider = chartBeatProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.smpViewModelWrapperProvider = smpViewModelWrapperProvider;
    this.searchAuditFlagServiceProvider = searchAuditFlagServiceProvider;
  }

  @Override
  public NativeArticlePageFragment get() {
    // Arguments are evaluated left to right, so the view model factory provider is queried first
    // and the search audit flag provider last. An exception from any one of them aborts
    // construction before the fragment exists.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), chartBeatProvider.get(), optimizelyServiceProvider.get(), preferencesRepositoryProvider.get(), smpViewModelWrapperProvider.get(), searchAuditFlagServiceProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same seven providers in the same order.
   */
  public static NativeArticlePageFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ChartBeat> chartBeatProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SMPViewModelWrapper> smpViewModelWrapperProvider,
      Provider<SearchAuditFlagService> searchAuditFlagServiceProvider) {
    return new NativeArticlePageFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, chartBeatProvider, optimizelyServiceProvider, preferencesRepositoryProvider, smpViewModelWrapperProvider, searchAuditFlagServiceProvider);
  }

  /**
   * Builds the fragment directly from resolved values. Reordering parameters here without
   * reordering them in get() would pass the wrong object wherever two neighbouring types could
   * both be accepted.
   */
  public static NativeArticlePageFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, ChartBeat chartBeat,
      OptimizelyService optimizelyService, PreferencesRepository preferencesRepository,
      SMPViewModelWrapper smpViewModelWrapper, SearchAuditFlagService searchAuditFlagService) {
    return new NativeArticlePageFragment(viewModelFactory, contentCellPlugins, chartBeat, optimizelyService, preferencesRepository, smpViewModelWrapper, searchAuditFlagService);
  }
}
