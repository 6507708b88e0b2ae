/*
 * Builds VerticalVideoFragment for Dagger. It holds one provider per constructor argument. Each
 * get() resolves all five in constructor order and passes them to newInstance, which calls the
 * constructor. create only stores providers. No instance is cached, so every get() produces a
 * separate fragment.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui;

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
public final class VerticalVideoFragment_Factory implements Factory<VerticalVideoFragment> {
  /**
   * Each of these providers is queried once per fragment built, never when the factory itself is
   * constructed.
   */
  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  /**
   * Stores the providers only. Their values are fetched later, in get().
   */
  public VerticalVideoFragment_Factory(Provider<ContentCellPlugins> contentCellPluginsProvider,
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
  public VerticalVideoFragment get() {
    // The order must match the fragment's constructor: plugins, view model factory, the third
    // dependency, preferences, flavour. If one provider throws, no fragment is built.
    return newInstance(contentCellPluginsProvider.get(), viewModelFactoryProvider.get(), chartBeatProvider.get(), preferencesRepositoryProvider.get(), appFlavourProvider.get());
  }

  /**
   * Static entry that components call to wire providers in. It is the same as calling the
   * constructor.
   */
  public static VerticalVideoFragment_Factory create(
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ChartBeat> chartBeatProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppFlavour> appFlavourProvider) {
    return new VerticalVideoFragment_Factory(contentCellPluginsProvider, viewModelFactoryProvider, chartBeatProvider, preferencesRepositoryProvider, appFlavourProvider);
  }

  public static VerticalVideoFragment newInstance(ContentCellPlugins contentCellPlugins,
      ViewModelFactory viewModelFactory, ChartBeat chartBeat,
      PreferencesRepository preferencesRepository, AppFlavour appFlavour) {
    // Plain constructor call with resolved values, usable without any providers.
    return new VerticalVideoFragment(contentCellPlugins, viewModelFactory, chartBeat, preferencesRepository, appFlavour);
  }
}
