/*
 * Builds the deep link feature's object graph on top of a CoreComponent and uses it to inject a
 * DeepLinkActivity. The factory rejects a null CoreComponent, and the component's constructor
 * wires every provider once in initialize, each one built from providers assigned before it. The
 * core-supplied HTTP client, preferences, resolver URL and scheduler feed a network repository, a
 * remote repository, a link resolving use case and the DeepLinkViewModel. These back a shared
 * ViewModelFactory, then the fragments, and finally a shared AppFragmentFactory, which is the only
 * thing inject hands to the activity.
 */
package uk.co.quarator.deeplink.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okhttp3.OkHttpClient;

import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideNetworkRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideRemoteRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResolveLinkUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResponseExtractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideUrlBuilderFactory;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.deeplink.di.modules.NavigationModule_ProvidesDirectionsMapperFactory;
import uk.co.quarator.deeplink.ui.DeepLinkActivity;
import uk.co.quarator.deeplink.ui.DeepLinkActivity_MembersInjector;
import uk.co.quarator.deeplink.ui.DeepLinkFragment;
import uk.co.quarator.deeplink.ui.DeepLinkFragment_Factory;
import uk.co.quarator.deeplink.ui.DeepLinkViewModel;
import uk.co.quarator.deeplink.ui.DeepLinkViewModel_Factory;
import uk.co.quarator.deeplink.ui.NetworkErrorDialogFragment;
import uk.co.quarator.deeplink.ui.NetworkErrorDialogFragment_Factory;
import uk.co.quarator.deeplink.ui.PushUnavailableDialogFragment;
import uk.co.quarator.deeplink.ui.PushUnavailableDialogFragment_Factory;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse;

@DaggerGenerated
public final class DaggerDeepLinkComponent {
  /**
   * Each call returns a new factory, and each create on it builds an independent component with
   * its own single-instance providers.
   */
  public static DeepLinkComponent.Factory factory() {
    return new ComponentFactory();
  }

  public static final class ComponentFactory implements DeepLinkComponent.Factory {
    @Override
    public DeepLinkComponent create(CoreComponent coreComp) {
      // Fails fast on a null CoreComponent here, because otherwise the delegating providers would
      // only fail later, the first time one of them is asked for a value.
      Preconditions.checkNotNull(coreComp);
      return new DeepLinkComponentImpl(coreComp);
    }
  }

  public static final class DeepLinkComponentImpl implements DeepLinkComponent {
    public final DeepLinkComponentImpl deepLinkComponentImpl = this;

    public Provider<OkHttpClient> providesOkHttpClientProvider;

    public Provider<Repository<String, FetchOptions, BaseResponse>> provideNetworkRepositoryProvider;

    public Provider<PreferencesRepository> providesPreferencesRepositoryProvider;

    public Provider<DeepLinkResolverUrlProvider> providesDeepLinkResolverUrlProvider;

    public Provider<RemoteRepository> provideRemoteRepositoryProvider;

    public Provider<ResolveLinkUseCase> provideResolveLinkUseCaseProvider;

    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    public Provider<DeepLinkViewModel> deepLinkViewModelProvider;

    /**
     * Untyped provider of a one-entry map keyed by DeepLinkViewModel.class; its entry is cast to a
     * raw Provider when the map is built.
     */
    public Provider mapOfClassOfAndProviderOfViewModelProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<DeepLinkFragment> deepLinkFragmentProvider;

    public Provider<NetworkErrorDialogFragment> networkErrorDialogFragmentProvider;

    /**
     * Untyped provider of a three-entry map from fragment class to the provider that builds that
     * fragment, passed to AppFragmentFactory.
     */
    public Provider mapOfClassOfAndProviderOfFragmentProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * All wiring happens in the constructor, so a component is fully ready once create returns it.
     */
    public DeepLinkComponentImpl(CoreComponent coreComponentParam) {
      initialize(coreComponentParam);
    }

    public final void initialize(final CoreComponent coreComponentParam) {
      // Order matters: every field read on a right-hand side must already be assigned, so the
      // core-backed providers come before the repositories and use cases that consume them.
      this.providesOkHttpClientProvider = new ProvidesOkHttpClientProvider(coreComponentParam);
      // The response extractor factory is created inline and not kept in a field, because nothing
      // else in this graph uses it.
      this.provideNetworkRepositoryProvider = RemoteResolverModule_ProvideNetworkRepositoryFactory.create(providesOkHttpClientProvider, RemoteResolverModule_ProvideResponseExtractorFactory.create());
      this.providesPreferencesRepositoryProvider = new ProvidesPreferencesRepositoryProvider(coreComponentParam);
      this.providesDeepLinkResolverUrlProvider = new ProvidesDeepLinkResolverUrlProvider(coreComponentParam);
      this.provideRemoteRepositoryProvider = RemoteResolverModule_ProvideRemoteRepositoryFactory.create(RemoteResolverModule_ProvideUrlBuilderFactory.create(), provideNetworkRepositoryProvider, providesPreferencesRepositoryProvider, providesDeepLinkResolverUrlProvider);
      this.provideResolveLinkUseCaseProvider = RemoteResolverModule_ProvideResolveLinkUseCaseFactory.create(provideRemoteRepositoryProvider);
      this.rxJavaSchedulerProvider = new RxJavaSchedulerProvider(coreComponentParam);
      // Unlike the two SingleCheck providers below, this one is left unwrapped, so this component
      // adds no caching of the view model.
      this.deepLinkViewModelProvider = DeepLinkViewModel_Factory.create(provideResolveLinkUseCaseProvider, NavigationModule_ProvidesDirectionsMapperFactory.create(), rxJavaSchedulerProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(DeepLinkViewModel.class, (Provider) deepLinkViewModelProvider).build();
      // SingleCheck keeps the first ViewModelFactory it builds and returns it on later calls, so
      // both fragment providers share one factory per component.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.deepLinkFragmentProvider = DeepLinkFragment_Factory.create(viewModelFactoryProvider, providesPreferencesRepositoryProvider);
      this.networkErrorDialogFragmentProvider = NetworkErrorDialogFragment_Factory.create(viewModelFactoryProvider);
      // The map capacity of 3 matches the three fragment classes put into it.
      // PushUnavailableDialogFragment's factory takes no arguments, so it is created inline.
      this.mapOfClassOfAndProviderOfFragmentProvider = MapProviderFactory.builder(3).put(DeepLinkFragment.class, (Provider) deepLinkFragmentProvider).put(NetworkErrorDialogFragment.class, (Provider) networkErrorDialogFragmentProvider).put(PushUnavailableDialogFragment.class, (Provider) PushUnavailableDialogFragment_Factory.create()).build();
      // Also held by SingleCheck, so repeated inject calls on one component give every activity
      // the same AppFragmentFactory.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndProviderOfFragmentProvider));
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity(deepLinkActivity);
    }

    /**
     * Returns the same instance it was given, so a caller can keep using the injected activity
     * directly.
     */
    public final DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // Only the fragment factory is set; this component fills no other DeepLinkActivity member.
      DeepLinkActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      return instance;
    }

    /**
     * This and the three nested providers below defer to the CoreComponent on every get without
     * caching. checkNotNullFromComponent throws if the core component returns null.
     */
    public static final class ProvidesOkHttpClientProvider implements Provider<OkHttpClient> {
      public final CoreComponent coreComponent;

      public ProvidesOkHttpClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
      }
    }

    public static final class ProvidesPreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public ProvidesPreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class ProvidesDeepLinkResolverUrlProvider implements Provider<DeepLinkResolverUrlProvider> {
      public final CoreComponent coreComponent;

      public ProvidesDeepLinkResolverUrlProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DeepLinkResolverUrlProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDeepLinkResolverUrlProvider());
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
  }
}
