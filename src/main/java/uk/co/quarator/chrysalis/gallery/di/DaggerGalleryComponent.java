/*
 * Builds the gallery feature's dependency graph on top of a CoreComponent and uses it to inject a
 * GalleryActivity. Factory.create rejects a null core component and constructs
 * GalleryComponentImpl, whose constructor wires every provider once through initialize. Objects
 * owned by the core component (the content use case, the scheduler and the cell plugin map) are
 * read through small adapter providers on each request. The view model and the fragment are each
 * registered in a one-entry map keyed by class, and those maps feed ViewModelFactory and
 * AppFragmentFactory, both wrapped in SingleCheck so each component instance reuses a single
 * factory.
 */
package uk.co.quarator.chrysalis.gallery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.gallery.ui.GalleryActivity;
import uk.co.quarator.chrysalis.gallery.ui.GalleryActivity_MembersInjector;
import uk.co.quarator.chrysalis.gallery.ui.GalleryFragment;
import uk.co.quarator.chrysalis.gallery.ui.GalleryFragment_Factory;
import uk.co.quarator.chrysalis.gallery.ui.GalleryViewModel;
import uk.co.quarator.chrysalis.gallery.ui.GalleryViewModel_Factory;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper_Factory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins_Factory;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;

@DaggerGenerated
public final class DaggerGalleryComponent {
  public static GalleryComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements GalleryComponent.Factory {
    @Override
    public GalleryComponent create(CoreComponent coreComponent) {
      // The core component is checked here, before any adapter stores it, because the adapters
      // call it on every get.
      Preconditions.checkNotNull(coreComponent);
      return new GalleryComponentImpl(coreComponent);
    }
  }

  public static final class GalleryComponentImpl implements GalleryComponent {
    public final CoreComponent coreComponent;

    public final GalleryComponentImpl galleryComponentImpl = this;

    public Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    public Provider<GalleryViewModel> galleryViewModelProvider;

    /**
     * One-entry map from GalleryViewModel.class to its provider, consumed by ViewModelFactory.
     */
    public Provider mapOfClassOfAndProviderOfProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Map from Content subclass to cell plugin provider, read from the core component each time it
     * is requested.
     */
    public Provider mapOfClassOfAndProviderOfProvider2;

    public Provider<ContentCellPlugins> contentCellPluginsProvider;

    public Provider<ContentItemDataMapper> contentItemDataMapperProvider;

    public Provider<GalleryFragment> galleryFragmentProvider;

    /**
     * One-entry map from GalleryFragment.class to its provider, consumed by AppFragmentFactory.
     */
    public Provider mapOfClassOfAndProviderOfProvider3;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public GalleryComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    /**
     * Each assignment uses providers set on earlier lines, so the order must hold; moving a line
     * above one of its inputs would hand a null provider to a factory.
     */
    public final void initialize(final CoreComponent coreComponentParam) {
      this.fetchRubikContentUseCaseProvider = new FetchRubikContentUseCaseProvider(coreComponentParam);
      this.rxJavaSchedulerProvider = new RxJavaSchedulerProvider(coreComponentParam);
      // Unscoped, so each get builds a new GalleryViewModel from whatever the core component
      // returns at that moment.
      this.galleryViewModelProvider = GalleryViewModel_Factory.create(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.builder(1).put(GalleryViewModel.class, (Provider) galleryViewModelProvider).build();
      // SingleCheck keeps the first ViewModelFactory it creates, so every later get on this
      // component returns that same instance.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfProvider));
      this.mapOfClassOfAndProviderOfProvider2 = new CellPluginsMapProvider(coreComponentParam);
      this.contentCellPluginsProvider = SingleCheck.provider(ContentCellPlugins_Factory.create(mapOfClassOfAndProviderOfProvider2));
      // The mapper itself is rebuilt on each get, but every copy shares the one cached
      // ContentCellPlugins.
      this.contentItemDataMapperProvider = ContentItemDataMapper_Factory.create(contentCellPluginsProvider);
      this.galleryFragmentProvider = GalleryFragment_Factory.create(viewModelFactoryProvider, contentItemDataMapperProvider);
      this.mapOfClassOfAndProviderOfProvider3 = MapProviderFactory.builder(1).put(GalleryFragment.class, (Provider) galleryFragmentProvider).build();
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndProviderOfProvider3));
    }

    @Override
    public void inject(GalleryActivity activity) {
      injectGalleryActivity(activity);
    }

    /**
     * The fragment factory is the cached instance shared by every activity this component injects,
     * while app info is fetched from the core again on each call and a null value throws.
     */
    public final GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      GalleryActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      GalleryActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    /**
     * Adapts a core component getter to a Provider without caching; a null result from the core
     * throws instead of being injected.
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

    /**
     * The same adapter pattern, applied to the core's plugin map keyed by Content subclass.
     */
    public static final class CellPluginsMapProvider implements Provider<Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>>> {
      public final CoreComponent coreComponent;

      public CellPluginsMapProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPlugins());
      }
    }
  }
}
