/*
 * Builds the daily-briefing dependency graph on top of a CoreComponent and injects
 * DailyBriefingActivity from it. Factory.create rejects a null core, and the component's
 * constructor wires every provider once in initialize. Use cases, tracking and config come from
 * the core through small adapter providers that ask it on every get(). The view-model and fragment
 * providers are gathered into class-keyed maps, which feed one cached ViewModelFactory and one
 * cached AppFragmentFactory. Injecting the activity hands it that cached fragment factory and a
 * sign-in provider read straight from the core.
 */
package uk.co.quarator.chrysalis.dailybriefing.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.DispatcherProvider_Factory;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity_MembersInjector;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingFragment;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingFragment_Factory;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingPageFragment;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingPageFragment_Factory;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingViewModel;
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingViewModel_Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDailyBriefingComponent {
  // Entry point for building the component; each call returns a new Factory, which holds no state
  // of its own.
  public static DailyBriefingComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DailyBriefingComponent.Factory {
    @Override
    public DailyBriefingComponent create(CoreComponent coreComponent) {
      // A null core fails here with a NullPointerException, before any provider is wired, rather
      // than later inside some get() call.
      Preconditions.checkNotNull(coreComponent);
      return new DailyBriefingComponentImpl(coreComponent);
    }
  }

  // Each create call makes one instance, and the providers it wires are shared by every injection
  // done through it, so the two cached factories live exactly as long as this instance.
  public static final class DailyBriefingComponentImpl implements DailyBriefingComponent {
    public final DailyBriefingComponentImpl dailyBriefingComponentImpl = this;

    public Provider<DailyBriefingFragment> dailyBriefingFragmentProvider;

    public Provider<DailyBriefingPageFragment> dailyBriefingPageFragmentProvider;

    public Provider<DailyBriefingViewModel> dailyBriefingViewModelProvider;

    public Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

    public Provider<TrackingService> trackingServiceProvider;

    public Provider<AppConfigUseCase> appConfigUseCaseProvider;

    /**
     * Raw-typed because its values are the two fragment providers, cast to raw Provider in
     * initialize so that both fit in one class-keyed map.
     */
    public Provider fragmentClassMapProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * Raw-typed map from view-model class to its provider; the view-model provider is cast to raw
     * Provider when put in.
     */
    public Provider viewModelMapProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Read at injection time to fetch the sign-in provider; initialize uses the constructor
     * argument instead.
     */
    public final CoreComponent coreComponent;

    public DailyBriefingComponentImpl(CoreComponent coreComponent) {

      this.coreComponent = coreComponent;
      initialize(coreComponent);

    }

    /**
     * Wires the graph in dependency order: each create call captures the provider reference it is
     * given at that moment, so a provider must be assigned before anything that wraps it. For
     * example, building viewModelFactoryProvider before dailyBriefingViewModelProvider would
     * capture null.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(CoreComponent coreComponent) {
      // fetchRubikContentUseCaseProvider is assigned inline and passed straight in, so each new
      // view model gets whatever the core returns at that moment.
      this.dailyBriefingViewModelProvider = DailyBriefingViewModel_Factory.create(fetchRubikContentUseCaseProvider = new FetchRubikContentUseCaseProvider(coreComponent), DispatcherProvider_Factory.create());
      // The map has a single entry, DailyBriefingViewModel.class to its provider. SingleCheck
      // builds the ViewModelFactory on the first get() and returns that same one afterwards, while
      // the view models themselves stay unscoped.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider = MapProviderFactory.builder(1).put(DailyBriefingViewModel.class, (Provider) dailyBriefingViewModelProvider).build()));
      this.trackingServiceProvider = new TrackingServiceProvider(coreComponent);
      this.appConfigUseCaseProvider = new AppConfigUseCaseProvider(coreComponent);
      // Both fragment factories share one tracking provider; every DailyBriefingFragment built
      // here receives the one cached ViewModelFactory.
      this.dailyBriefingFragmentProvider = DailyBriefingFragment_Factory.create(viewModelFactoryProvider, trackingServiceProvider, appConfigUseCaseProvider);
      this.dailyBriefingPageFragmentProvider = DailyBriefingPageFragment_Factory.create(trackingServiceProvider);
      // Two entries keyed by fragment class; builder(2) is sized for exactly these two.
      this.fragmentClassMapProvider = MapProviderFactory.builder(2).put(DailyBriefingFragment.class, (Provider) dailyBriefingFragmentProvider).put(DailyBriefingPageFragment.class, (Provider) dailyBriefingPageFragmentProvider).build();
      // Cached like the view-model factory, so every activity injected by this instance receives
      // the same AppFragmentFactory.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentClassMapProvider));
    }

    @Override
    public void inject(DailyBriefingActivity dailyBriefingActivity) {
      injectDailyBriefingActivity(dailyBriefingActivity);

    }

    public final DailyBriefingActivity injectDailyBriefingActivity(DailyBriefingActivity instance) {
      // The fragment factory is set first, then the sign-in provider is fetched from the core on
      // each injection; a null from the core throws rather than leaving the field null.
      DailyBriefingActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      DailyBriefingActivity_MembersInjector.injectSignInProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider()));
      return instance;
    }

    /**
     * Adapts the core's getter to a Provider with no caching, so every get() asks the core again
     * and throws if it returns null.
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

    /**
     * Same uncached adapter shape, for the tracking service shared by both fragment factories.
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

    /**
     * Same uncached adapter shape, for the config use case that only DailyBriefingFragment
     * receives.
     */
    public static final class AppConfigUseCaseProvider implements Provider<AppConfigUseCase> {
      public final CoreComponent coreComponent;

      public AppConfigUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppConfigUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase());
      }
    }
  }
}
