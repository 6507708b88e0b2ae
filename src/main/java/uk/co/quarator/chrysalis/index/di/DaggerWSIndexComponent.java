/*
 * Builds a smaller graph for the same three activities (index, video wall, vertical video) from a
 * CoreComponent and a BottomNavContext, without the my-news, topics and HTTP client wiring of the
 * UK graph. The static factory() returns a factory whose create null-checks both inputs and
 * constructs WSIndexComponentImpl, which wires every provider in one initialize call. With
 * IndexViewModel as the only view model there is no dependency cycle, so the ViewModelFactory is
 * built directly rather than through a delegate. ContentCellPlugins, the ViewModelFactory and the
 * AppFragmentFactory are cached per component, and the nested providers read the core component on
 * every get().
 */
package uk.co.quarator.chrysalis.index.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.index.di.modules.NoOpFollowsManagerModule_ProvidesFollowManagerFactory;
import uk.co.quarator.chrysalis.index.ui.IndexActivity;
import uk.co.quarator.chrysalis.index.ui.IndexActivity_MembersInjector;
import uk.co.quarator.chrysalis.index.ui.IndexFragment;
import uk.co.quarator.chrysalis.index.ui.IndexFragment_Factory;
import uk.co.quarator.chrysalis.index.ui.IndexViewModel;
import uk.co.quarator.chrysalis.index.ui.IndexViewModel_Factory;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity_MembersInjector;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoFragment;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoFragment_Factory;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity_MembersInjector;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallFragment;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallFragment_Factory;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins_Factory;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWSIndexComponent {
  // Each call returns a new factory that holds no state.
  public static WSIndexComponent.Factory factory() {
    return new WSIndexComponentFactory();
  }

  public static final class WSIndexComponentFactory implements WSIndexComponent.Factory {
    @Override
    public WSIndexComponent create(CoreComponent coreComponent,
        BottomNavContext bottomNavContext) {
      // Null checks happen here so a missing argument fails at creation with a
      // NullPointerException rather than during the first injection.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bottomNavContext);
      return new WSIndexComponentImpl(coreComponent, bottomNavContext);
    }

    public WSIndexComponentFactory() {
    }
  }

  public static final class WSIndexComponentImpl implements WSIndexComponent {
    public final WSIndexComponentImpl wsIndexComponentImpl = this;

    /**
     * Raw-typed provider of the core component's plugin map, read only by the cached
     * ContentCellPlugins provider.
     */
    public Provider pluginsProvider;

    public Provider<ContentCellPlugins> contentCellPluginsProvider;

    public Provider<DirectionsMapper> indexDestinationMapperProvider;

    public Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    public Provider<BottomNavContext> bottomNavContextProvider;

    public Provider<TrackingService> TrackingServiceProvider;

    public Provider<IndexViewModel> indexViewModelProvider;

    /**
     * Raw-typed class-to-provider map with a single entry, IndexViewModel; it is the only input of
     * the ViewModelFactory.
     */
    public Provider viewModelMapProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<ChartBeat> chartBeatProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<AppFlavour> appFlavourProvider;

    public Provider<IndexFragment> indexFragmentProvider;

    public Provider<ChrysalisVideoWallFragment> chrysalisVideoWallFragmentProvider;

    public Provider<VerticalVideoFragment> verticalVideoFragmentProvider;

    public Provider fragmentMapProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * Used by the inject methods to fetch AppInfo on each injection.
     */
    public final CoreComponent coreComponent;

    public WSIndexComponentImpl(CoreComponent coreComponentParam,
        BottomNavContext bottomNavContext) {
      this.coreComponent = coreComponentParam;
      // All wiring happens in this one call, so the component is ready for injection once the
      // constructor returns.
      initialize(coreComponentParam, bottomNavContext);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final BottomNavContext bottomNavContextParam) {
      // The plugin map is read from the core component, but ContentCellPlugins is cached by
      // SingleCheck after its first build.
      this.pluginsProvider = new WSIndexComponentImpl.PluginsProvider(coreComponentParam);
      this.contentCellPluginsProvider = SingleCheck.provider(ContentCellPlugins_Factory.create(pluginsProvider));
      this.fetchRubikContentUseCaseProvider = new WSIndexComponentImpl.FetchRubikContentUseCaseProvider(coreComponentParam);
      this.rxJavaSchedulerProvider = new WSIndexComponentImpl.RxJavaSchedulerProvider(coreComponentParam);
      this.bottomNavContextProvider = InstanceFactory.create(bottomNavContextParam);
      this.indexDestinationMapperProvider = IndexNavigationModule_ProvidesDestinationMapperFactory.create(bottomNavContextProvider);
      this.TrackingServiceProvider = new WSIndexComponentImpl.TrackingServiceProvider(coreComponentParam);
      // The follows manager comes from NoOpFollowsManagerModule's factory, which takes no inputs,
      // instead of the app-config and UAS-client based one in the UK graph; each IndexViewModel
      // built receives whatever that factory returns.
      this.indexViewModelProvider = IndexViewModel_Factory.create(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, indexDestinationMapperProvider, TrackingServiceProvider, NoOpFollowsManagerModule_ProvidesFollowManagerFactory.create());
      // Sized for its one entry; the raw cast is needed because the provider is typed to
      // IndexViewModel rather than ViewModel.
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
          .put(IndexViewModel.class, (Provider) indexViewModelProvider)
          .build();
      // No DelegateFactory is needed here because nothing the view model map depends on needs the
      // factory; SingleCheck keeps one ViewModelFactory for all three fragment kinds.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
      this.chartBeatProvider = new WSIndexComponentImpl.ChartBeatProvider(coreComponentParam);
      this.preferencesRepositoryProvider = new WSIndexComponentImpl.PreferencesRepositoryProvider(coreComponentParam);
      this.appFlavourProvider = new WSIndexComponentImpl.AppFlavourProvider(coreComponentParam);
      // The three fragment providers share the same five inputs as in the UK graph, so the
      // fragments get the same kinds of constructor arguments in both components.
      this.indexFragmentProvider = IndexFragment_Factory.create(contentCellPluginsProvider, viewModelFactoryProvider, chartBeatProvider, preferencesRepositoryProvider, appFlavourProvider);
      this.chrysalisVideoWallFragmentProvider = ChrysalisVideoWallFragment_Factory.create(contentCellPluginsProvider, viewModelFactoryProvider, chartBeatProvider, preferencesRepositoryProvider, appFlavourProvider);
      this.verticalVideoFragmentProvider = VerticalVideoFragment_Factory.create(contentCellPluginsProvider, viewModelFactoryProvider, chartBeatProvider, preferencesRepositoryProvider, appFlavourProvider);
      this.fragmentMapProvider = MapProviderFactory.builder(3)
          .put(IndexFragment.class, (Provider) indexFragmentProvider)
          .put(ChrysalisVideoWallFragment.class, (Provider) chrysalisVideoWallFragmentProvider)
          .put(VerticalVideoFragment.class, (Provider) verticalVideoFragmentProvider)
          .build();
      // One AppFragmentFactory per component, over the three-entry fragment map, is handed to
      // every activity this component injects.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    /**
     * The fragment factory is set first, then AppInfo is fetched from the core component; a null
     * AppInfo throws a NullPointerException after the fragment factory is already in place.
     */
    private IndexActivity injectIndexActivity(IndexActivity instance) {
      IndexActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      IndexActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    @Override
    public void inject(IndexActivity target) {
      // Delegates to the private helper and drops its return value, since the activity is changed
      // in place.
      injectIndexActivity(target);
    }

    private ChrysalisVideoWallActivity injectChrysalisVideoWallActivity(
        ChrysalisVideoWallActivity instance) {
      // Same two steps as for IndexActivity; the fragment factory object is the one IndexActivity
      // receives from this component.
      ChrysalisVideoWallActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      ChrysalisVideoWallActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    @Override
    public void inject(ChrysalisVideoWallActivity target) {
      injectChrysalisVideoWallActivity(target);
    }

    private VerticalVideoActivity injectVerticalVideoActivity(VerticalVideoActivity instance) {
      // Same pattern for vertical video, sharing the cached fragment factory.
      VerticalVideoActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      VerticalVideoActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    @Override
    public void inject(VerticalVideoActivity target) {
      injectVerticalVideoActivity(target);
    }

    /**
     * Adapter over a core component getter: no caching, each get() calls getPlugins again and a
     * null result throws a NullPointerException.
     */
    public static final class PluginsProvider
        implements Provider<Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>>> {
      public final CoreComponent coreComponent;

      public PluginsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPlugins());
      }
    }

    /**
     * Same adapter pattern for the content fetch use case, consumed only by IndexViewModel.
     */
    public static final class FetchRubikContentUseCaseProvider implements Provider<FetchRubikContentUseCase> {
      public final CoreComponent coreComponent;

      public FetchRubikContentUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FetchRubikContentUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getFetchRubikContentUseCase());
      }
    }

    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class RxJavaSchedulerProvider implements Provider<RxJavaScheduler> {
      public final CoreComponent coreComponent;

      public RxJavaSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RxJavaScheduler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRxJavaScheduler());
      }
    }

    public static final class ChartBeatProvider implements Provider<ChartBeat> {
      public final CoreComponent coreComponent;

      public ChartBeatProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ChartBeat get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getChartBeat());
      }
    }

    public static final class AppFlavourProvider implements Provider<AppFlavour> {
      public final CoreComponent coreComponent;

      public AppFlavourProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppFlavour get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppFlavour());
      }
    }

    /**
     * The tracking service is read fresh from the core component for each IndexViewModel built.
     */
    public static final class TrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public TrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }
  }
}
