/*
 * Builds ChrysalisVideoWallFragment for Dagger. It keeps a provider for each of the five
 * constructor arguments. Each get() resolves them in constructor order and passes them to
 * newInstance, which calls the constructor. create stores providers without querying them. Nothing
 * is cached, so each get() yields a separate fragment.
 */
package uk.co.quarator.chrysalis.videowall.ui;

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
public final class ChrysalisVideoWallFragment_Factory implements Factory<ChrysalisVideoWallFragment> {
  /**
   * Like the other four, this provider is queried once for each fragment built and never when the
   * factory is created.
   */
  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  /**
   * Stores the providers only. They are first read in get().
   */
  public ChrysalisVideoWallFragment_Factory(Provider<ContentCellPlugins> contentCellPluginsProvider,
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
  public ChrysalisVideoWallFragment get() {
    // The order follows the fragment's constructor: plugins, view model factory, the third
    // dependency, preferences, flavour. A provider that throws stops the build.
    return newInstance(contentCellPluginsProvider.get(), viewModelFactoryProvider.get(), chartBeatProvider.get(), preferencesRepositoryProvider.get(), appFlavourProvider.get());
  }

  /**
   * Static way for a component to wire providers in. It is the same as calling the constructor.
   */
  public static ChrysalisVideoWallFragment_Factory create(
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ChartBeat> chartBeatProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppFlavour> appFlavourProvider) {
    return new ChrysalisVideoWallFragment_Factory(contentCellPluginsProvider, viewModelFactoryProvider, chartBeatProvider, preferencesRepositoryProvider, appFlavourProvider);
  }

  public static ChrysalisVideoWallFragment newInstance(ContentCellPlugins contentCellPlugins,
      ViewModelFactory viewModelFactory, ChartBeat chartBeat,
      PreferencesRepository preferencesRepository, AppFlavour appFlavour) {
    // Bare constructor call with already resolved values. It needs no providers, for example in a
    // test.
    return new ChrysalisVideoWallFragment(contentCellPlugins, viewModelFactory, chartBeat, preferencesRepository, appFlavour);
  }
}
