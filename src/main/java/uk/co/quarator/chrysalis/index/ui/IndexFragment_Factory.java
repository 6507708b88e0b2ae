/*
 * Builds IndexFragment instances for Dagger through constructor injection with five dependencies.
 * Each get() resolves every provider once, in this order: content cell plugins, view model
 * factory, ChartBeat, preferences repository and app flavour. It passes the results to
 * newInstance, which always calls the constructor, so every get() returns a new fragment. create()
 * only stores the providers, so no dependency is looked up until get() runs.
 */
package uk.co.quarator.chrysalis.index.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndexFragment_Factory implements Factory<IndexFragment> {
  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public IndexFragment_Factory(Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ChartBeat> chartBeatProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppFlavour> appFlavourProvider) {
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chartBeatProvider = chartBeatProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appFlavourProvider = appFlavourProvider;
  }

  @Override
  public IndexFragment get() {
    // The provider order must match newInstance's parameter order. Because the five types all
    // differ, a mismatch fails to compile rather than silently swapping values.
    return newInstance(contentCellPluginsProvider.get(), viewModelFactoryProvider.get(), chartBeatProvider.get(), preferencesRepositoryProvider.get(), appFlavourProvider.get());
  }

  public static IndexFragment_Factory create(
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ChartBeat> chartBeatProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppFlavour> appFlavourProvider) {
    return new IndexFragment_Factory(contentCellPluginsProvider, viewModelFactoryProvider, chartBeatProvider, preferencesRepositoryProvider, appFlavourProvider);
  }

  /**
   * Static construction path for callers that already hold all five dependencies and have no
   * providers.
   */
  public static IndexFragment newInstance(ContentCellPlugins contentCellPlugins,
      ViewModelFactory viewModelFactory, ChartBeat chartBeat,
      PreferencesRepository preferencesRepository, AppFlavour appFlavour) {
    return new IndexFragment(contentCellPlugins, viewModelFactory, chartBeat, preferencesRepository, appFlavour);
  }
}
