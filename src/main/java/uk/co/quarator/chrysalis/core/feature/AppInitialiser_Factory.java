/*
 * Builds an AppInitialiser from eleven collaborators: background sync scheduling, preferences,
 * Firebase Remote Config, tracking, segmentation, ChartBeat, Optimizely, the Context, force-update
 * checks, an RxJava scheduler and app info. Construction stores only providers. get() resolves
 * every one and hands the values to newInstance, which calls the AppInitialiser constructor
 * directly. No null check wraps the result, since a constructor cannot return null. The Singleton
 * scope metadata is recorded on the class, yet nothing here caches the built instance.
 */
package uk.co.quarator.chrysalis.core.feature;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class AppInitialiser_Factory implements Factory<AppInitialiser> {
  // Each field holds a Provider rather than a value, so a dependency is only obtained when get()
  // runs.
  public final Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<SegmentationUseCase> segmentationUseCaseProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  // The Context sits eighth in the list, between the Optimizely service and the force-update use
  // case, matching the AppInitialiser constructor's parameter order.
  public final Provider<Context> contextProvider;

  public final Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<AppInfo> appInfoProvider;

  public AppInitialiser_Factory(Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SegmentationUseCase> segmentationUseCaseProvider,
      Provider<ChartBeat> chartBeatProvider, Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<Context> contextProvider, Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider, Provider<AppInfo> appInfoProvider) {
    // The assignments only keep references. No provider is called during construction, so building
    // the factory never triggers creation of a dependency.
    this.offlineSyncJobSchedulerProvider = offlineSyncJobSchedulerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.segmentationUseCaseProvider = segmentationUseCaseProvider;
    this.chartBeatProvider = chartBeatProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.contextProvider = contextProvider;
    this.forceUpdateUseCaseProvider = forceUpdateUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AppInitialiser get() {
    // All eleven providers are resolved eagerly, in declaration order, every time this runs. A
    // provider that throws stops the work before AppInitialiser is constructed.
    return newInstance(offlineSyncJobSchedulerProvider.get(), preferencesRepositoryProvider.get(), firebaseRemoteConfigProvider.get(), trackingServiceProvider.get(), segmentationUseCaseProvider.get(), chartBeatProvider.get(), optimizelyServiceProvider.get(), contextProvider.get(), forceUpdateUseCaseProvider.get(), rxJavaSchedulerProvider.get(), appInfoProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the same providers in the same order.
  public static AppInitialiser_Factory create(
      Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SegmentationUseCase> segmentationUseCaseProvider,
      Provider<ChartBeat> chartBeatProvider, Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<Context> contextProvider, Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider, Provider<AppInfo> appInfoProvider) {
    // Returns a new factory on every call, so factory instances are not shared.
    return new AppInitialiser_Factory(offlineSyncJobSchedulerProvider, preferencesRepositoryProvider, firebaseRemoteConfigProvider, trackingServiceProvider, segmentationUseCaseProvider, chartBeatProvider, optimizelyServiceProvider, contextProvider, forceUpdateUseCaseProvider, rxJavaSchedulerProvider, appInfoProvider);
  }

  // Lets a caller that already holds all eleven values build an AppInitialiser without providers.
  // The arguments pass straight through by position, with no checks of their own.
  public static AppInitialiser newInstance(OfflineSyncJobScheduler offlineSyncJobScheduler,
      PreferencesRepository preferencesRepository,
      FirebaseRemoteConfig firebaseRemoteConfig, TrackingService trackingService,
      SegmentationUseCase segmentationUseCase, ChartBeat chartBeat,
      OptimizelyService optimizelyService, Context context,
      ForceUpdateUseCase forceUpdateUseCase, RxJavaScheduler rxJavaScheduler, AppInfo appInfo) {
    return new AppInitialiser(offlineSyncJobScheduler, preferencesRepository, firebaseRemoteConfig, trackingService, segmentationUseCase, chartBeat, optimizelyService, context, forceUpdateUseCase, rxJavaScheduler, appInfo);
  }
}
