/*
 * Wires the application's core object graph with Dagger. A factory takes eight objects supplied at
 * runtime, rejects nulls and builds CoreComponentImpl. Its constructor runs five init methods in a
 * fixed order, and each later step reads provider fields assigned by earlier ones. Providers
 * wrapped in DoubleCheck hold one lazily built instance for the component's life, while plain
 * factories build a new object on every get(). The public getters return a provider's value,
 * return a constructor argument as is, or build a fresh chain of objects through helpers such as
 * get_getAppConfigUseCase, getOkHttpClient and getMonitoringService. Cell plugins are keyed by
 * content class, and the container plugin is wired through a DelegateFactory so it can see the map
 * that holds it.
 */
package uk.co.quarator.chrysalis.core.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import co.uk.quarator.telemetry.aws.network.MonitoringRepository;

import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.io.File;
import java.util.Map;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.echo.EchoCreator;
import uk.co.quarator.analytics.push_notifications.PushService;
import uk.co.quarator.analytics.push_notifications.analytics.Analytics;
import uk.co.quarator.analytics.sign_in.AuthToolkitEchoProvider;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;
import uk.co.quarator.chrysalis.ablinteractor.ABLAppCoreInteractor;
import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.chrysalis.ablinteractor.ABLInteractor;
import uk.co.quarator.chrysalis.ablinteractor.FetchAppCoreContentUseCase;
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository;
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository;
import uk.co.quarator.chrysalis.colca.core.NoOptions;
import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.content.chips.ChipList;
import uk.co.quarator.chrysalis.content.cta.CallToActionBanner;
import uk.co.quarator.chrysalis.content.dailybriefing.DailyBriefing;
import uk.co.quarator.chrysalis.content.overview.TimestampBylineCard;
import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard;
import uk.co.quarator.chrysalis.content.promo.HighlightedPromoCard;
import uk.co.quarator.chrysalis.content.promo.LargePromoCard;
import uk.co.quarator.chrysalis.content.promo.MostReadPromoCard;
import uk.co.quarator.chrysalis.content.promo.PortraitPromoCard;
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard;
import uk.co.quarator.chrysalis.content.promo.SmallVerticalPromoCard;
import uk.co.quarator.chrysalis.content.promo.SquarePromoCard;
import uk.co.quarator.chrysalis.content.span.TextList;
import uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary;
import uk.co.quarator.chrysalis.contentlist.TextListCellPlugin_Factory;
import uk.co.quarator.chrysalis.copyright.legacy.CopyrightCellPlugin;
import uk.co.quarator.chrysalis.copyright.legacy.CopyrightCellPlugin_Factory;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatActions;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate_Factory;
import uk.co.quarator.chrysalis.core.cookies.CookieService;
import uk.co.quarator.chrysalis.core.di.modules.ChartBeatModule_ProvideChartBeatAFactory;
import uk.co.quarator.chrysalis.core.di.modules.ChartBeatModule_ProvideChartBeatActionsFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideAppFlavourFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideCheckCompatibilityUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideCookieServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideForceUpdateUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideImageLoaderFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidePushServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideRatingPromptPreferenceServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideRatingPromptServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideRefreshUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideRemoteConfigFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideRemoteConfigRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideReviewManagerFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideSearchAuditFlagServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideUriEncoderFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideWorkManagerFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidesAppCoreCurrentTimeFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidesCurrentTimeFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidesDeeplinkResolverFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidesStringResolverFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidesWorkManagerConfigurationFactory;
import uk.co.quarator.chrysalis.core.di.modules.EchoModule_ProvideAuthToolkitEchoFactory;
import uk.co.quarator.chrysalis.core.di.modules.EchoModule_ProvideEchoCreatorFactory;
import uk.co.quarator.chrysalis.core.di.modules.EchoModule_ProvideEchoFactory;
import uk.co.quarator.chrysalis.core.di.modules.EchoModule_ProvideEchoProducerFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideConnectivityManagerFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideNetworkManager$core_releaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideNoCacheTelemetryClientFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideTelemetryInterceptorFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesCacheFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesCacheFileFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesClientFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesConnectionPoolFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesE2ETestNetworkInterceptorFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesNoCacheClientFactory;
import uk.co.quarator.chrysalis.core.di.modules.NoOpPushAdapter;
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule_ProvidePreferencesRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule_ProvideSharedPreferencesFactory;
import uk.co.quarator.chrysalis.core.di.modules.SMPModule_BindsSMPViewModelFactory;
import uk.co.quarator.chrysalis.core.di.modules.SMPModule_BindsSMPViewModelWrapperFactory;
import uk.co.quarator.chrysalis.core.di.modules.SMPModule_ProvideMediaPlayerOptionsFactory;
import uk.co.quarator.chrysalis.core.di.modules.SMPModule_ProvideSMPAgentConfigFactory;
import uk.co.quarator.chrysalis.core.di.modules.SMPModule_ProvidesInsecureMediaSelectorFactory;
import uk.co.quarator.chrysalis.core.di.modules.SMPModule_ProvidesSMPFactory;
import uk.co.quarator.chrysalis.core.di.modules.SMPModule_ProvidesSecureMediaSelectorFactory;
import uk.co.quarator.chrysalis.core.di.modules.SegmentationModule_ProvideSegmentationRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.SegmentationModule_ProvideUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.SegmentationModule_ProvidesSegmentationDeserialiserFactory;
import uk.co.quarator.chrysalis.core.di.modules.ServicesModule_ProvideArticlePagerServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.SocialEmbedRequiredHeightLRUCacheModule_ProviderSocialEmbedHeightLRUCacheFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideAVStatisticsProviderFactoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideAnalyticsServicesFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideContentStatsFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideDefaultDatafileHandlerFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideInteractionsStatsInterfaceFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideOptimizelyServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideABLAppCoreInteractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideABLBusinessResponseInteractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideAblConfigUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideAssetRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideFetchAppCoreContentUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideIndexAblInteractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideIndexUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideLocalRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideNetworkRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideRemoteRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideResponseExtractorFactory;
import uk.co.quarator.chrysalis.core.feature.AppInitialiser;
import uk.co.quarator.chrysalis.core.feature.AppInitialiser_Factory;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase_Factory;
import uk.co.quarator.chrysalis.core.feed.GetEndpointUseCase;
import uk.co.quarator.chrysalis.core.feed.GetEndpointUseCase_Factory;
import uk.co.quarator.chrysalis.core.navigation.WebViewNavigator;
import uk.co.quarator.chrysalis.core.network.E2ETestNetworkInterceptor;
import uk.co.quarator.chrysalis.core.network.ForceCacheInterceptor;
import uk.co.quarator.chrysalis.core.network.ForceCacheInterceptor_Factory;
import uk.co.quarator.chrysalis.core.network.RequestHeaderInterceptor;
import uk.co.quarator.chrysalis.core.network.RequestHeaderInterceptor_Factory;
import uk.co.quarator.chrysalis.core.network.ResponseHeaderInterceptor;
import uk.co.quarator.chrysalis.core.network.ResponseHeaderInterceptor_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.network.UserAgentInterceptor;
import uk.co.quarator.chrysalis.core.network.UserAgentInterceptor_Factory;
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils;
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtilsM;
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtilsM_Factory;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyProjectProvider;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.push.SharedPreferencesConfigurationStore;
import uk.co.quarator.chrysalis.core.push.SharedPreferencesConfigurationStore_Factory;
import uk.co.quarator.chrysalis.core.push.channels.NotificationChannelProvider;
import uk.co.quarator.chrysalis.core.push.channels.NotificationChannelProvider_Factory;
import uk.co.quarator.chrysalis.core.push.credentials.AirshipCredentialsFactory;
import uk.co.quarator.chrysalis.core.push.credentials.AirshipCredentialsFactory_Factory;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptPreferenceService;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AblConfigInteractor;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AblConfigInteractor_Factory;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.GetAppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.GetAppConfigUseCase_Factory;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase;
import uk.co.quarator.chrysalis.core.segmentation.data.SegmentationUseCaseImpl;
import uk.co.quarator.chrysalis.core.segmentation.data.SegmentationUseCaseImpl_Factory;
import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository_Factory;
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper;
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper_Factory;
import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapper;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService;
import uk.co.quarator.chrysalis.core.util.URIEncoder;
import uk.co.quarator.chrysalis.core.worker.AppWorkerFactory;
import uk.co.quarator.chrysalis.core.worker.AppWorkerFactory_Factory;
import uk.co.quarator.chrysalis.cta.legacy.CtaCellPlugin;
import uk.co.quarator.chrysalis.cta.legacy.CtaCellPlugin_Factory;
import uk.co.quarator.chrysalis.dailybriefing.legacy.DailyBriefingCellPlugin;
import uk.co.quarator.chrysalis.dailybriefing.legacy.DailyBriefingCellPlugin_Factory;
import uk.co.quarator.chrysalis.plugin.ChrysalisContentCardPlugin;
import uk.co.quarator.chrysalis.plugin.ChrysalisContentCardPlugin_Factory;
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.CarouselCellPlugin;
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.CarouselCellPlugin_Factory;
import uk.co.quarator.chrysalis.plugin.cell.chips.ChipsCellPlugin;
import uk.co.quarator.chrysalis.plugin.cell.chips.ChipsCellPlugin_Factory;
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.ChrysalisHeadlineCellPlugin;
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.ChrysalisHeadlineCellPlugin_Factory;
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.util.ReadTimeProvider;
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.util.ReadTimeProvider_Factory;
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.ImageCellPluginChrysalis;
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.ImageCellPluginChrysalis_Factory;
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.SectionHeaderCellPlugin;
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.SectionHeaderCellPlugin_Factory;
import uk.co.quarator.chrysalis.plugin.cell.weather.WeatherCellPlugin;
import uk.co.quarator.chrysalis.plugin.cell.weather.WeatherCellPlugin_Factory;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler_Factory;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse;
import uk.co.quarator.rubik.baseui.util.ContentStats;
import uk.co.quarator.rubik.byline.contributorbylinecontainer.legacy.ContributorBylineContainerCellPlugin;
import uk.co.quarator.rubik.byline.contributorbylinecontainer.legacy.ContributorBylineContainerCellPlugin_Factory;
import uk.co.quarator.rubik.collectionheader.legacy.CollectionHeaderCellPlugin;
import uk.co.quarator.rubik.collectionheader.legacy.CollectionHeaderCellPlugin_Factory;
import uk.co.quarator.rubik.container.legacy.ContainerPlugin;
import uk.co.quarator.rubik.container.legacy.ContainerPlugin_Factory;
import uk.co.quarator.rubik.content.BylineContributors;
import uk.co.quarator.rubik.content.CollectionHeader;
import uk.co.quarator.rubik.content.Container;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.content.Copyright;
import uk.co.quarator.rubik.content.Divider;
import uk.co.quarator.rubik.content.Headline;
import uk.co.quarator.rubik.content.HeadlineNew;
import uk.co.quarator.rubik.content.Image;
import uk.co.quarator.rubik.content.ImageWithRichText;
import uk.co.quarator.rubik.content.MediaWithRichText;
import uk.co.quarator.rubik.content.SectionHeader;
import uk.co.quarator.rubik.content.SocialEmbed;
import uk.co.quarator.rubik.content.TopicButton;
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel;
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel;
import uk.co.quarator.rubik.content.carousel.GridCarousel;
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel;
import uk.co.quarator.rubik.content.carousel.ScaledMotionCarousel;
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionGridPromo;
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalPromo;
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalTextOnlyPromo;
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionLargePromo;
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard;
import uk.co.quarator.rubik.content.span.Text;
import uk.co.quarator.rubik.content.topic.BillboardTopicPromo;
import uk.co.quarator.rubik.content.topic.BillboardTopicPromoNews;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.rubik.divider.legacy.DividerCellPlugin;
import uk.co.quarator.rubik.divider.legacy.DividerCellPlugin_Factory;
import uk.co.quarator.rubik.headline_new.legacy.HeadlineNewCellPlugin;
import uk.co.quarator.rubik.headline_new.legacy.HeadlineNewCellPlugin_Factory;
import uk.co.quarator.rubik.hierarchicalcollection.HierarchicalCollectionCellPlugin;
import uk.co.quarator.rubik.hierarchicalcollection.HierarchicalCollectionCellPlugin_Factory;
import uk.co.quarator.rubik.image_new.legacy.ImageCellPlugin_Factory;
import uk.co.quarator.rubik.imageloader.ImageLoader;
import uk.co.quarator.rubik.media_new.legacy.MediaCellPlugin;
import uk.co.quarator.rubik.media_new.legacy.MediaCellPlugin_Factory;
import uk.co.quarator.rubik.medianotification.MediaNotification;
import uk.co.quarator.rubik.medianotification.MediaNotificationBinder;
import uk.co.quarator.rubik.medianotification.MediaNotificationBinder_Factory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBinderFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastObserverFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideInteractionObserverFactory;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController_Factory;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher_Factory;
import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver;
import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver_Factory;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.RubikMediaSelectorConfigurationProvider;
import uk.co.quarator.rubik.mediaplayer.RubikMediaSelectorConfigurationProvider_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule_AddExitFullScreenPluginFactory;
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule_AddResumeAtLastPositionPluginFactory;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel_Factory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.plugin.di.PluginBaseModule_ProvideDimenResolverFactory;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.plugin.ui.StringResolver;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.plugin.util.ImageTransformer_Factory;
import uk.co.quarator.rubik.richtext.legacy.RichTextCellPlugin;
import uk.co.quarator.rubik.richtext.legacy.RichTextCellPlugin_Factory;
import uk.co.quarator.rubik.rubiktime.CurrentTime;
import uk.co.quarator.rubik.socialembed.legacy.SocialEmbedCellPlugin;
import uk.co.quarator.rubik.socialembed.legacy.SocialEmbedCellPlugin_Factory;
import uk.co.quarator.rubik.socialembed.util.SocialEmbedHeightCache;
import uk.co.quarator.rubik.topic.legacy.TopicPromoCellPlugin;
import uk.co.quarator.rubik.topic.legacy.TopicPromoCellPlugin_Factory;
import uk.co.quarator.rubik.topicbutton.legacy.TopicButtonCellPlugin;
import uk.co.quarator.rubik.topicbutton.legacy.TopicButtonCellPlugin_Factory;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.audio.notification.NotificationObserver;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

/**
 * Holds no state of its own. The static factory() method is the way in, and the nested classes
 * hold all of the wiring.
 */
@DaggerGenerated
public final class DaggerCoreComponent {
  /**
   * Returns a new stateless factory on every call. Each create on it yields an independent
   * component with its own set of DoubleCheck singletons, so two components never share a Cache,
   * SMP, push service or tracking service.
   */
  public static CoreComponent.Factory factory() {
    return new CoreComponentFactory();
  }

  /**
   * Fulfils CoreComponent.Factory by taking, in one call, every instance the graph cannot build
   * for itself.
   */
  public static final class CoreComponentFactory implements CoreComponent.Factory {
    /**
     * Checks all eight arguments and only then constructs the component, so the init methods never
     * see a null constructor argument.
     */
    @Override
    public CoreComponent create(
        Application application,
        Context appContext,
        Configuration configuration,
        AppInfo info,
        OptimizelyProjectProvider optimizelyProjectProvider,
        SignInProvider signInProvider,
        RxJavaScheduler scheduler,
        WebViewNavigator webViewNavigator) {
      // Each null argument fails here with a NullPointerException, before any provider exists,
      // rather than later inside some provider's get().
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(configuration);
      Preconditions.checkNotNull(info);
      Preconditions.checkNotNull(optimizelyProjectProvider);
      Preconditions.checkNotNull(signInProvider);
      Preconditions.checkNotNull(scheduler);
      Preconditions.checkNotNull(webViewNavigator);
      // Arguments go across by position in the constructor's order. Application is a subtype of
      // Context, so passing application in the appContext slot would still compile; the order has
      // to be kept by hand.
      return new CoreComponentImpl(
          application,
          appContext,
          configuration,
          info,
          optimizelyProjectProvider,
          signInProvider,
          scheduler,
          webViewNavigator);
    }
  }

  /**
   * Keeps every binding in a Provider field. The fields are not final because they are assigned
   * inside the init methods rather than in the constructor body, and Java only allows final fields
   * to be set in a constructor or initializer. The six final fields hold constructor arguments
   * that helper methods read directly.
   */
  public static final class CoreComponentImpl implements CoreComponent {
    /**
     * Read directly by the helpers that build Android-bound objects on each call: the asset
     * repository, connectivity manager, dark mode mapper, user agent interceptor, image loader,
     * string resolver and SMPViewModel. The same object also backs contextProvider, so both paths
     * see one Context.
     */
    public final Context appContext;

    /**
     * Returned by getConfiguration as this exact reference.
     */
    public final Configuration configuration;

    public final WebViewNavigator webViewNavigator;

    /**
     * Read directly by several helpers (force update, SMP agent config, monitoring service and
     * repository, shared preferences repository) and, wrapped in appInfoProvider, by the provider
     * graph. Both paths therefore see the same AppInfo object.
     */
    public final AppInfo info;

    /**
     * Holds the same object as the signInProvider field. This plain reference serves
     * segmentationUseCaseImpl and getSignInProvider; the Provider wrapper feeds the ChartBeat
     * delegate, segmentation, Optimizely and feed URL factories.
     */
    public final SignInProvider signInProviderInstance;

    /**
     * Returned as is by getRxJavaScheduler. rxJavaSchedulerProvider wraps the same object for
     * AppInitialiser and ArticlePagerService.
     */
    public final RxJavaScheduler scheduler;

    public final CoreComponentImpl self = this;

    /**
     * Built with InstanceFactory, so get() always hands back the constructor's info object with no
     * locking or lazy creation.
     */
    public Provider<AppInfo> appInfoProvider;

    /**
     * DoubleCheck keeps one ChartBeatActions per component. chartBeatDelegateProvider and
     * getChartBeatActions therefore share it.
     */
    public Provider<ChartBeatActions> chartBeatActionsProvider;

    public Provider<SignInProvider> signInProvider;

    /**
     * Unscoped, so each get() builds a new delegate. Within this class it is read only by the
     * DoubleCheck-wrapped chartBeatProvider.
     */
    public Provider<ChartBeatDelegate> chartBeatDelegateProvider;

    public Provider<ChartBeat> chartBeatProvider;

    public Provider<Context> contextProvider;

    /**
     * DoubleCheck holds the first WorkManager obtained from the context. OfflineSyncJobScheduler,
     * itself held once, receives that WorkManager.
     */
    public Provider<WorkManager> workManagerProvider;

    public Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider;

    /**
     * DoubleCheck-scoped, so the SharedPreferences object reaching sharedPreferencesRepository(),
     * the provider-built repositories and SharedPreferencesConfigurationStore is the same object.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<DarkModePreferenceMapper> darkModePreferenceMapperProvider;

    public Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    /**
     * Unscoped, like sharedPreferencesRepositoryProvider beneath it. Each get() wraps a new
     * SharedPreferencesRepository around the one cached SharedPreferences object.
     */
    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<Application> application;

    public Provider<AppFlavour> appFlavourProvider;

    /**
     * Unscoped. Every get() builds a new RemoteConfigRepository from whatever provideRemoteConfig
     * returns at that moment. getEndpointUseCase, checkCompatibility and
     * getAppConfigUseCaseProvider all draw on it.
     */
    public Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * Unscoped, so each consumer's get() yields a new GetAppConfigUseCase. Where it is passed on,
     * it is cast to the raw javax.inject.Provider type, which drops the GetAppConfigUseCase type
     * argument from the compile-time check.
     */
    public Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

    public Provider<EchoCreator> echoCreatorProvider;

    public Provider<AuthToolkitEchoProvider> authToolkitEchoProvider;

    /**
     * Unscoped wrapper over the DoubleCheck authToolkitEchoProvider. Each get() runs provideEcho
     * again, but always over the same AuthToolkitEcho instance.
     */
    public Provider<Echo> echoProvider;

    /**
     * One TrackingService per component. getTrackingService, AppInitialiser, the carousel plugin
     * and the daily briefing plugin share it.
     */
    public Provider<TrackingService> trackingServiceProvider;

    public Provider<File> providesCacheFileProvider;

    /**
     * DoubleCheck builds the Cache once from the file provider beneath it. Both providesCache()
     * and providesClientProvider read this field, so every cached client in the component writes
     * through one Cache object.
     */
    public Provider<Cache> providesCacheProvider;

    public Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    public Provider<ConnectivityManager> connectivityManagerProvider;

    public Provider<NetworkUtilsM> networkUtilsMProvider;

    public Provider<NetworkUtils> networkUtilsProvider;

    public Provider<ForceCacheInterceptor> forceCacheInterceptorProvider;

    public Provider<E2ETestNetworkInterceptor> e2ETestNetworkInterceptorProvider;

    /**
     * Unscoped; every get() builds a new OkHttpClient with no Cache. Here it feeds only
     * monitoringRepositoryProvider, so telemetry uploads go through a client that has no caching
     * or telemetry interceptor of its own.
     */
    public Provider<OkHttpClient> providesNoCacheClientProvider;

    public Provider<MonitoringRepository> monitoringRepositoryProvider;

    public Provider<MonitoringService> monitoringServiceProvider;

    /**
     * Sits at the end of an unscoped chain of no-cache client, monitoring repository and
     * monitoring service. Each get() walks the whole chain again and yields a new interceptor.
     */
    public Provider<Interceptor> telemetryInterceptorProvider;

    /**
     * Unscoped; every get() builds a client. Of its inputs, only the Cache and the E2E interceptor
     * providers are scoped, so each client gets fresh user agent, force-cache, header and
     * telemetry interceptors. The segmentation and ABL network repository providers draw on it.
     */
    public Provider<OkHttpClient> providesClientProvider;

    /**
     * Unscoped. Reached at runtime only through segmentationUseCaseImplProvider.
     */
    public Provider<Repository<String, FetchOptions, SegmentResponse>> segmentationRepositoryProvider;

    public Provider<SegmentationUseCaseImpl> segmentationUseCaseImplProvider;

    /**
     * Unscoped, but its only consumer here is the DoubleCheck AppInitialiser. The segmentation use
     * case it builds is therefore created once, when AppInitialiser is first requested.
     */
    public Provider<SegmentationUseCase> segmentationUseCaseProvider;

    public Provider<OptimizelyProjectProvider> optimizelyProjectProvider;

    /**
     * DoubleCheck-scoped. getDatafileHandler and the Optimizely factory, which takes it through a
     * raw Provider cast, share one handler.
     */
    public Provider<DefaultDatafileHandler> defaultDatafileHandlerProvider;

    /**
     * One OptimizelyService per component, shared by getOptimizelyService, AppInitialiser and
     * SearchAuditFlagService.
     */
    public Provider<OptimizelyService> optimizelyServiceProvider;

    public Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider;

    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    /**
     * DoubleCheck over eleven inputs. Most of them are singletons, but preferences, segmentation,
     * force update and remote config come from unscoped providers and are resolved when
     * AppInitialiser is first built.
     */
    public Provider<AppInitialiser> appInitialiserProvider;

    public Provider<AblConfigInteractor> ablConfigInteractorProvider;

    /**
     * SingleCheck caches its first value without locking. If two threads reach it before anything
     * is stored, each may build a use case, and later calls return whichever was stored. Helper
     * methods read it directly, so helper-built and provider-built interactors share it.
     */
    public Provider<ABLConfigUseCase> ablConfigUseCaseProvider;

    public Provider<Repository<String, FetchOptions, BaseResponse>> networkRepositoryProvider;

    public Provider<RemoteRepository> remoteRepositoryProvider;

    public Provider<Repository<String, NoOptions, BaseResponse>> assetRepositoryProvider;

    public Provider<LocalRepository> localRepositoryProvider;

    /**
     * Unscoped ABLInteractor provider. It combines the SingleCheck config use case with new remote
     * and local repositories on each get().
     */
    public Provider<ABLInteractor> indexUseCaseProvider;

    public Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

    public Provider<GetEndpointUseCase> getEndpointUseCaseProvider;

    public Provider<CheckCompatibilityUseCase> checkCompatibilityUseCaseProvider;

    public Provider<BuildFeedUrlUseCase> buildFeedUrlUseCaseProvider;

    /**
     * SingleCheck, held only by the DoubleCheck workConfigurationProvider. In practice one
     * AppWorkerFactory backs the WorkManager configuration.
     */
    public Provider<AppWorkerFactory> appWorkerFactoryProvider;

    /**
     * Fully qualified because android.content.res.Configuration is imported under the short name.
     * DoubleCheck makes getWorkConfiguration return the same androidx.work.Configuration on every
     * call.
     */
    public Provider<androidx.work.Configuration> workConfigurationProvider;

    public Provider<NotificationChannelProvider> notificationChannelProvider;

    public Provider<AirshipCredentialsFactory> airshipCredentialsFactoryProvider;

    public Provider<SharedPreferencesConfigurationStore> sharedPreferencesConfigurationStoreProvider;

    /**
     * One PushService per component. Its channel, credentials and configuration store inputs are
     * unscoped and are resolved only when the push service is first built.
     */
    public Provider<PushService> pushServiceProvider;

    public Provider<ContentStats> contentStatsProvider;

    /**
     * DoubleCheck-scoped, so every SocialEmbedCellPlugin, although built anew on each get(), reads
     * and writes one shared height cache.
     */
    public Provider<SocialEmbedHeightCache> socialEmbedHeightCacheProvider;

    /**
     * Unscoped, and nearly every cell plugin factory takes it. Each plugin built therefore gets
     * its own DimensionResolver.
     */
    public Provider<DimensionResolver> dimenResolverProvider;

    public Provider<SocialEmbedCellPlugin> socialEmbedCellPluginProvider;

    public Provider<ChipsCellPlugin> chipsCellPluginProvider;

    public Provider<WeatherCellPlugin> weatherCellPluginProvider;

    public Provider<SectionHeaderCellPlugin> sectionHeaderCellPluginProvider;

    public Provider<ChrysalisContentCardPlugin> chrysalisContentCardPluginProvider;

    public Provider<StringResolver> stringResolverProvider;

    public Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    public Provider<RichTextCellPlugin> richTextCellPluginProvider;

    public Provider<ImageLoader> imageLoaderProvider;

    public Provider<ReadTimeProvider> readTimeProvider;

    public Provider<ImageTransformer> imageTransformerProvider;

    public Provider<ChrysalisHeadlineCellPlugin> chrysalisHeadlineCellPluginProvider;

    public Provider<HeadlineNewCellPlugin> headlineNewCellPluginProvider;

    public Provider<ImageCellPluginChrysalis> imageCellPluginChrysalisProvider;

    public Provider<SmpAgentConfig> smpAgentConfigProvider;

    public Provider<AVStatisticsProviderFactory> aVStatisticsProviderFactoryProvider;

    public Provider<RubikMediaSelectorConfigurationProvider> rubikMediaSelectorConfigurationProvider;

    public Provider<SMPPlayRequestCreator> sMPPlayRequestCreatorProvider;

    public Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProvider;

    /**
     * A SetFactory over exactly two individual providers (exit full screen, resume at last
     * position) and no collection providers, which is the builder's (2, 0). Each get() builds a
     * new set from them.
     */
    public Provider<Set<PlayoutWindow.PluginFactory>> pluginFactorySetProvider;

    /**
     * One SMP per component. getSmpViewModel, sMPViewModelProvider, the interaction observer and
     * the media notification binder share it, so every view model drives the same player.
     */
    public Provider<SMP> sMPProvider;

    public Provider<MediaNotificationServiceLauncher> mediaNotificationServiceLauncherProvider;

    public Provider<NotificationSystemImpl.BroadcastInterface> broadcastProvider;

    public Provider<NotificationObserver> interactionObserverProvider;

    public Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider;

    public Provider<MediaNotificationServiceController> mediaNotificationServiceControllerProvider;

    public Provider<SMPStateObserver> sMPStateObserverProvider;

    /**
     * DoubleCheck keeps one binder per component, tying the shared SMP to one state observer.
     * mediaNotification() and mediaNotificationProvider both wrap this binder.
     */
    public Provider<MediaNotificationBinder> mediaNotificationBinderProvider;

    public Provider<MediaNotification> mediaNotificationProvider;

    public Provider<SMPViewModel> sMPViewModelProvider;

    public Provider<ViewModel> bindsSMPViewModelProvider;

    /**
     * Holds a one-entry map provider that maps SMPViewModel.class to bindsSMPViewModelProvider. It
     * is declared with a raw Provider type and is read by viewModelFactoryProvider.
     */
    public Provider viewModelMapProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<SMPMediaPlayer> sMPMediaPlayerProvider;

    public Provider<MediaCellPlugin> mediaCellPluginProvider;

    public Provider<CarouselCellPlugin> carouselCellPluginProvider;

    public Provider<CtaCellPlugin> ctaCellPluginProvider;

    public Provider<DailyBriefingCellPlugin> dailyBriefingCellPluginProvider;

    public Provider<DividerCellPlugin> dividerCellPluginProvider;

    public Provider<HierarchicalCollectionCellPlugin> hierarchicalCollectionCellPluginProvider;

    public Provider<ContainerPlugin> containerPluginProvider;

    public Provider<TopicPromoCellPlugin> topicPromoCellPluginProvider;

    public Provider<CollectionHeaderCellPlugin> collectionHeaderCellPluginProvider;

    public Provider<TopicButtonCellPlugin> topicButtonCellPluginProvider;

    public Provider<ContributorBylineContainerCellPlugin> contributorBylineContainerCellPluginProvider;

    /**
     * Holds a MapProviderFactory over the same forty content-class keys as getPlugins. The
     * DelegateFactory in containerPluginProvider ends up reading this map, not the map getPlugins
     * returns.
     */
    public Provider cellPluginMapProvider;

    public Provider<CookieService> cookieServiceProvider;

    public Provider<RatingPromptPreferenceService> ratingPromptPreferenceServiceProvider;

    public Provider<ReviewManager> reviewManagerProvider;

    public Provider<RatingPromptService> ratingPromptServiceProvider;

    /**
     * DoubleCheck over the unscoped sMPViewModelProvider, so getSmpViewModelWrapper always returns
     * one wrapper around the view model built on the first request. getSmpViewModel, in contrast,
     * builds a new view model per call.
     */
    public Provider<SMPViewModelWrapper> sMPViewModelWrapperProvider;

    public Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider;

    /**
     * One ArticlePagerService per component. Its fetch use cases come from unscoped providers and
     * are resolved once, at first request.
     */
    public Provider<ArticlePagerService> articlePagerServiceProvider;

    public Provider<SearchAuditFlagService> searchAuditFlagServiceProvider;

    /**
     * Stores the six constructor arguments that helpers read directly, then runs the five init
     * steps in order. The steps only wrap providers and call no get(), so no service object is
     * built during construction.
     */
    public CoreComponentImpl(Application applicationParam, Context appContextParam,
        Configuration configurationParam, AppInfo infoParam,
        OptimizelyProjectProvider optimizelyProjectProviderParam,
        SignInProvider signInProviderParam, RxJavaScheduler schedulerParam,
        WebViewNavigator webViewNavigatorParam) {
      this.appContext = appContextParam;
      this.configuration = configurationParam;
      this.webViewNavigator = webViewNavigatorParam;
      this.info = infoParam;
      this.signInProviderInstance = signInProviderParam;
      this.scheduler = schedulerParam;
      // Must run first. The later steps read appInfoProvider, contextProvider, signInProvider,
      // preferencesRepositoryProvider, getAppConfigUseCaseProvider and more from it, and a
      // provider field read before its assignment is still null.
      initCoreServices(applicationParam, appContextParam, configurationParam, infoParam, optimizelyProjectProviderParam, signInProviderParam, schedulerParam, webViewNavigatorParam);
      initNetworkAndContent(applicationParam, appContextParam, configurationParam, infoParam, optimizelyProjectProviderParam, signInProviderParam, schedulerParam, webViewNavigatorParam);
      // Runs after the network step because the worker factory reads
      // fetchRubikContentUseCaseProvider, which is assigned there.
      initPushAndCellPlugins(applicationParam, appContextParam, configurationParam, infoParam, optimizelyProjectProviderParam, signInProviderParam, schedulerParam, webViewNavigatorParam);
      // Needs dimenResolverProvider, imageLoaderProvider and imageTransformerProvider from the
      // push and cell plugin step, and trackingServiceProvider from the first step.
      initMediaAndViewModels(applicationParam, appContextParam, configurationParam, infoParam, optimizelyProjectProviderParam, signInProviderParam, schedulerParam, webViewNavigatorParam);
      // Must run last. It builds the cell plugin map from plugin providers assigned in the two
      // previous steps and closes the container plugin cycle. Until it returns,
      // containerPluginProvider has no delegate.
      initRemainingPluginsAndServices(applicationParam, appContextParam, configurationParam, infoParam, optimizelyProjectProviderParam, signInProviderParam, schedulerParam, webViewNavigatorParam);
    }

    /**
     * Builds a new interactor on each call, with fresh remote and local repositories, over the
     * shared SingleCheck config use case. The remote side alone builds three OkHttpClients (see
     * remoteRepository).
     */
    public final ABLAppCoreInteractor abLAppCoreInteractor() {
      return AblInteractorModule_ProvideABLAppCoreInteractorFactory.provideABLAppCoreInteractor(ablConfigUseCaseProvider.get(), remoteRepository(), localRepository());
    }

    /**
     * Takes the same three inputs as abLAppCoreInteractor through a different module method.
     * getFetchRubikContentUseCase wraps the result.
     */
    public final ABLInteractor indexUseCase() {
      return AblInteractorModule_ProvideIndexUseCaseFactory.provideIndexUseCase(ablConfigUseCaseProvider.get(), remoteRepository(), localRepository());
    }

    /**
     * Pairs appContext with a new response extractor each call. localRepository reads through it.
     */
    public final Repository<String, NoOptions, BaseResponse> assetRepository() {
      return AblInteractorModule_ProvideAssetRepositoryFactory.provideAssetRepository(appContext, AblInteractorModule_ProvideResponseExtractorFactory.provideResponseExtractor());
    }

    /**
     * Calls getOkHttpClient instead of reading providesClientProvider, so each repository built
     * here has its own client, while still sharing the component's one Cache.
     */
    public final Repository<String, FetchOptions, BaseResponse> networkRepository() {
      return AblInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(getOkHttpClient(), AblInteractorModule_ProvideResponseExtractorFactory.provideResponseExtractor());
    }

    /**
     * One shared Cache object per component, over the directory from providesCacheFile().
     */
    public final Cache providesCache() {
      return providesCacheProvider.get();
    }

    /**
     * Looks the ConnectivityManager up from appContext on every call. networkUtilsM is its caller
     * here.
     */
    public final ConnectivityManager provideConnectivityManager() {
      return NetworkModule_ProvideConnectivityManagerFactory.provideConnectivityManager(appContext);
    }

    /**
     * New mapper per call. sharedPreferencesRepository is its caller here.
     */
    public final DarkModePreferenceMapper darkModePreferenceMapper() {
      return new DarkModePreferenceMapper(appContext);
    }

    /**
     * Exposes the concrete GetAppConfigUseCase under its interface type. Every call builds a new
     * use case over a new RemoteConfigRepository.
     */
    @Override
    public AppConfigUseCase getAppConfigUseCase() {
      return get_getAppConfigUseCase();
    }

    /**
     * DoubleCheck-scoped, so the flavour is computed from AppInfo once and then shared with the
     * Echo creator, endpoint lookup, cookie service and worker factory.
     */
    @Override
    public AppFlavour getAppFlavour() {
      return appFlavourProvider.get();
    }

    @Override
    public AppInfo getAppInfo() {
      return info;
    }

    @Override
    public AppInitialiser getAppInitialiser() {
      return appInitialiserProvider.get();
    }

    @Override
    public ArticlePagerService getArticlePagerService() {
      return articlePagerServiceProvider.get();
    }

    /**
     * Built straight from echo() rather than from aVStatisticsProviderFactoryProvider. Both paths
     * reach the same DoubleCheck AuthToolkitEcho.
     */
    @Override
    public AVStatisticsProviderFactory getAvStaticsFactory() {
      return StatisticsModule_ProvideAVStatisticsProviderFactoryFactory.provideAVStatisticsProviderFactory(echo());
    }

    @Override
    public ChartBeat getChartBeat() {
      return chartBeatProvider.get();
    }

    @Override
    public ChartBeatActions getChartBeatActions() {
      return chartBeatActionsProvider.get();
    }

    @Override
    public Configuration getConfiguration() {
      return configuration;
    }

    @Override
    public ContentStats getContentStats() {
      return contentStatsProvider.get();
    }

    @Override
    public Context getContext() {
      return appContext;
    }

    @Override
    public CookieService getCookieService() {
      return cookieServiceProvider.get();
    }

    /**
     * Each call asks the module for a CurrentTime. The provider graph feeds plugins, rating
     * prompts and the article pager through the same module method.
     */
    @Override
    public CurrentTime getCurrentTime() {
      return CoreModule_ProvidesCurrentTimeFactory.providesCurrentTime();
    }

    @Override
    public DefaultDatafileHandler getDatafileHandler() {
      return defaultDatafileHandlerProvider.get();
    }

    /**
     * Combines a fresh app config use case with the shared AppFlavour on every call.
     */
    @Override
    public DeepLinkResolverUrlProvider getDeepLinkResolverUrlProvider() {
      return CoreModule_ProvidesDeeplinkResolverFactory.providesDeeplinkResolver(get_getAppConfigUseCase(), appFlavourProvider.get());
    }

    @Override
    public E2ETestNetworkInterceptor getE2eTestNetworkInterceptor() {
      return e2ETestNetworkInterceptorProvider.get();
    }

    /**
     * Wraps a new abLAppCoreInteractor each call, so each use case brings its own repositories and
     * HTTP clients.
     */
    @Override
    public FetchAppCoreContentUseCase getFetchAppCoreContentUseCase() {
      return AblInteractorModule_ProvideFetchAppCoreContentUseCaseFactory.provideFetchAppCoreContentUseCase(abLAppCoreInteractor());
    }

    /**
     * Built directly rather than from fetchBusinessResponseUseCaseProvider. The instance
     * ArticlePagerService holds comes from the provider, so the two are separate objects with the
     * same kinds of inputs.
     */
    @Override
    public FetchBusinessResponseUseCase getFetchBusinessResponseUseCase() {
      return AblInteractorModule_ProvideABLBusinessResponseInteractorFactory.provideABLBusinessResponseInteractor(ablConfigUseCaseProvider.get(), remoteRepository(), localRepository());
    }

    /**
     * Wraps indexUseCase(). Each call yields a separate ABLInteractor with new repositories.
     */
    @Override
    public FetchRubikContentUseCase getFetchRubikContentUseCase() {
      return AblInteractorModule_ProvideIndexAblInteractorFactory.provideIndexAblInteractor(indexUseCase());
    }

    /**
     * Mirrors forceUpdateUseCaseProvider but builds a new use case per call. The one
     * AppInitialiser holds came from the provider and is a different object.
     */
    @Override
    public ForceUpdateUseCase getForceUpdateUseCase() {
      return CoreModule_ProvideForceUpdateUseCaseFactory.provideForceUpdateUseCase(get_getAppConfigUseCase(), info, CoreModule_ProvideRemoteConfigFactory.provideRemoteConfig());
    }

    @Override
    public ImageLoader getImageLoader() {
      return CoreModule_ProvideImageLoaderFactory.provideImageLoader(appContext);
    }

    /**
     * Builds a new service per call from a new preferences repository, a new app config use case
     * and a new monitoring repository. That repository carries its own no-cache OkHttpClient.
     */
    @Override
    public MonitoringService getMonitoringService() {
      return TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory.provideMonitoringService$core_release(getPreferences(), get_getAppConfigUseCase(), createMonitoringRepository(), info);
    }

    /**
     * Builds a client with no Cache argument, a new user agent interceptor and the shared E2E
     * interceptor. The force-cache, header and telemetry interceptors that getOkHttpClient adds
     * are absent.
     */
    @Override
    public OkHttpClient getNoCacheClient() {
      return NetworkModule_ProvidesNoCacheClientFactory.providesNoCacheClient(NetworkModule_ProvidesConnectionPoolFactory.providesConnectionPool(), userAgentInterceptor(), e2ETestNetworkInterceptorProvider.get());
    }

    /**
     * Builds at least two no-cache clients per call: one from getNoCacheClient here, and one
     * inside createTelemetryInterceptor, whose monitoring repository calls getNoCacheClient again.
     */
    @Override
    public OkHttpClient getNoCacheTelemetryEnabledClient() {
      return NetworkModule_ProvideNoCacheTelemetryClientFactory.provideNoCacheTelemetryClient(getNoCacheClient(), createTelemetryInterceptor());
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      // Every call builds a new client over the shared Cache object, and new interceptors. The
      // exception is the E2E interceptor, which comes from a cached provider.
      // The telemetry interceptor pulls in its own MonitoringService, repository and no-cache
      // client. So one call here creates two OkHttpClient objects. Callers that need one shared
      // client must keep the instance themselves.
      return NetworkModule_ProvidesClientFactory.providesClient(providesCache(), NetworkModule_ProvidesConnectionPoolFactory.providesConnectionPool(), userAgentInterceptor(), forceCacheInterceptor(), new RequestHeaderInterceptor(), new ResponseHeaderInterceptor(), createTelemetryInterceptor(), e2ETestNetworkInterceptorProvider.get());
    }

    /**
     * DoubleCheck-scoped, so callers share the one service that AppInitialiser and
     * SearchAuditFlagService also hold.
     */
    @Override
    public OptimizelyService getOptimizelyService() {
      return optimizelyServiceProvider.get();
    }

    /**
     * Builds a new forty-entry map on every call, sized to match. Ten promo card classes share one
     * plugin provider, five carousel classes share another, four hierarchical collection classes a
     * third and two billboard topic classes a fourth, which leaves nineteen classes with a
     * provider each. Lookups go by exact class, so a subclass that is not listed finds null. The
     * raw Provider casts let each Provider of a specific plugin type into a map whose values are
     * Provider of CellPlugin.
     */
    @Override
    public Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>> getPlugins() {
      return MapBuilder.<Class<? extends Content>, javax.inject.Provider<CellPlugin>>newMapBuilder(40)
          .put(SocialEmbed.class, (Provider) socialEmbedCellPluginProvider)
          .put(ChipList.class, (Provider) chipsCellPluginProvider)
          .put(WeatherPromoSummary.class, (Provider) weatherCellPluginProvider)
          .put(SectionHeader.class, (Provider) sectionHeaderCellPluginProvider)
          .put(SmallHorizontalPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(LargePromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(SmallVerticalPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(SquarePromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(HighlightedPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(EmphasizedPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(PortraitPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(TextOnlyPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(MostReadPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(TimestampBylineCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(Copyright.class, (Provider) copyrightCellPluginProvider)
          .put(Text.class, (Provider) richTextCellPluginProvider)
          .put(Headline.class, (Provider) chrysalisHeadlineCellPluginProvider)
          .put(HeadlineNew.class, (Provider) headlineNewCellPluginProvider)
          .put(Image.class, (Provider) imageCellPluginChrysalisProvider)
          .put(ImageWithRichText.class, (Provider) ImageCellPlugin_Factory.create())
          .put(MediaWithRichText.class, (Provider) mediaCellPluginProvider)
          .put(TextList.class, (Provider) TextListCellPlugin_Factory.create())
          .put(NoPaddingCarousel.class, (Provider) carouselCellPluginProvider)
          .put(ColourFromImageCarousel.class, (Provider) carouselCellPluginProvider)
          .put(ColourFromPaletteCarousel.class, (Provider) carouselCellPluginProvider)
          .put(ScaledMotionCarousel.class, (Provider) carouselCellPluginProvider)
          .put(GridCarousel.class, (Provider) carouselCellPluginProvider)
          .put(CallToActionBanner.class, (Provider) ctaCellPluginProvider)
          .put(DailyBriefing.class, (Provider) dailyBriefingCellPluginProvider)
          .put(Divider.class, (Provider) dividerCellPluginProvider)
          .put(HierarchicalCollectionLargePromo.class, (Provider) hierarchicalCollectionCellPluginProvider)
          .put(HierarchicalCollectionHorizontalPromo.class, (Provider) hierarchicalCollectionCellPluginProvider)
          .put(HierarchicalCollectionGridPromo.class, (Provider) hierarchicalCollectionCellPluginProvider)
          .put(HierarchicalCollectionHorizontalTextOnlyPromo.class, (Provider) hierarchicalCollectionCellPluginProvider)
          .put(Container.class, (Provider) containerPluginProvider)
          .put(BillboardTopicPromo.class, (Provider) topicPromoCellPluginProvider)
          .put(BillboardTopicPromoNews.class, (Provider) topicPromoCellPluginProvider)
          .put(CollectionHeader.class, (Provider) collectionHeaderCellPluginProvider)
          .put(TopicButton.class, (Provider) topicButtonCellPluginProvider)
          .put(BylineContributors.class, (Provider) contributorBylineContainerCellPluginProvider)
          .build();
    }

    /**
     * A new repository per call, backed by the DoubleCheck SharedPreferences object that every
     * other repository instance also uses.
     */
    @Override
    public PreferencesRepository getPreferences() {
      return PreferencesModule_ProvidePreferencesRepositoryFactory.providePreferencesRepository(sharedPreferencesRepository());
    }

    /**
     * Returns a new no-op adapter on each call; nothing in the graph binds a different Analytics.
     */
    @Override
    public Analytics getPushAnalytics() {
      return new NoOpPushAdapter();
    }

    /**
     * DoubleCheck-scoped; the first call builds the push service with its notification channels,
     * credentials and SharedPreferences-backed configuration store.
     */
    @Override
    public PushService getPushService() {
      return pushServiceProvider.get();
    }

    /**
     * One service per component. It is built from the DoubleCheck rating prompt preference service
     * and review manager, the AppInfo instance and an unscoped app config use case.
     */
    @Override
    public RatingPromptService getRatingPromptService() {
      return ratingPromptServiceProvider.get();
    }

    /**
     * Builds a new use case per call, pairing the module's CurrentTime with a new app config use
     * case.
     */
    @Override
    public RefreshUseCase getRefreshUseCase() {
      return CoreModule_ProvideRefreshUseCaseFactory.provideRefreshUseCase(CoreModule_ProvidesCurrentTimeFactory.providesCurrentTime(), get_getAppConfigUseCase());
    }

    /**
     * Returns whatever provideRemoteConfig yields. The same module method also feeds remote config
     * repositories, force update and AppInitialiser.
     */
    @Override
    public FirebaseRemoteConfig getRemoteConfig() {
      return CoreModule_ProvideRemoteConfigFactory.provideRemoteConfig();
    }

    /**
     * New repository per call. get_getAppConfigUseCase calls this for every use case it builds.
     */
    @Override
    public RemoteConfigRepository getRemoteConfigRepository() {
      return CoreModule_ProvideRemoteConfigRepositoryFactory.provideRemoteConfigRepository(CoreModule_ProvideRemoteConfigFactory.provideRemoteConfig());
    }

    @Override
    public RxJavaScheduler getRxJavaScheduler() {
      return scheduler;
    }

    /**
     * Returns the offline sync scheduler built on the shared WorkManager. The RxJava scheduler is
     * returned by getRxJavaScheduler instead.
     */
    @Override
    public OfflineSyncJobScheduler getScheduler() {
      return offlineSyncJobSchedulerProvider.get();
    }

    @Override
    public SearchAuditFlagService getSearchAuditFlagService() {
      return searchAuditFlagServiceProvider.get();
    }

    /**
     * Builds a new segmentation chain per call. It reaches getOkHttpClient, so each call also
     * builds the two clients that method creates.
     */
    @Override
    public SegmentationUseCase getSegmentationUseCase() {
      return SegmentationModule_ProvideUseCaseFactory.provideUseCase(segmentationUseCaseImpl());
    }

    @Override
    public SignInProvider getSignInProvider() {
      return signInProviderInstance;
    }

    /**
     * Built per call from the AppInfo instance, as smpAgentConfigProvider does for the media
     * graph.
     */
    @Override
    public SmpAgentConfig getSmpAgentConfig() {
      return SMPModule_ProvideSMPAgentConfigFactory.provideSMPAgentConfig(info);
    }

    /**
     * Equivalent to sMPViewModelProvider.get(). Each call yields a new view model, but all share
     * the one SMP and, through mediaNotification(), the one DoubleCheck binder.
     */
    @Override
    public SMPViewModel getSmpViewModel() {
      return new SMPViewModel(appContext, sMPProvider.get(), mediaNotification(), SMPModule_ProvideMediaPlayerOptionsFactory.provideMediaPlayerOptions());
    }

    /**
     * DoubleCheck-scoped; repeated calls return the same wrapper.
     */
    @Override
    public SMPViewModelWrapper getSmpViewModelWrapper() {
      return sMPViewModelWrapperProvider.get();
    }

    @Override
    public StringResolver getStringResolver() {
      return CoreModule_ProvidesStringResolverFactory.providesStringResolver(appContext);
    }

    @Override
    public TrackingService getTrackingService() {
      return trackingServiceProvider.get();
    }

    @Override
    public URIEncoder getUriEncoder() {
      return CoreModule_ProvideUriEncoderFactory.provideUriEncoder();
    }

    /**
     * Built per call from echo(). userInteractionStatisticsProvider wires the same module method
     * for the SMP.
     */
    @Override
    public UserInteractionStatisticsProvider getUserInteractionStatisticsProvider() {
      return StatisticsModule_ProvideInteractionsStatsInterfaceFactory.provideInteractionsStatsInterface(echo());
    }

    @Override
    public WebViewNavigator getWebViewNavigator() {
      return webViewNavigator;
    }

    /**
     * DoubleCheck-scoped, so WorkManager always receives the configuration built around the one
     * AppWorkerFactory.
     */
    @Override
    public androidx.work.Configuration getWorkConfiguration() {
      return workConfigurationProvider.get();
    }

    /**
     * Each call runs provideEcho over the single DoubleCheck AuthToolkitEcho.
     */
    public final Echo echo() {
      return EchoModule_ProvideEchoFactory.provideEcho(authToolkitEchoProvider.get());
    }

    /**
     * Resolves the cache directory from appContext on each call. The Cache object itself is built
     * only once, through providesCacheProvider.
     */
    public final File providesCacheFile() {
      return NetworkModule_ProvidesCacheFileFactory.providesCacheFile(appContext);
    }

    /**
     * Each call builds a fresh NetworkUtils chain: connectivity manager, then NetworkUtilsM, then
     * NetworkUtils adapter, then interceptor.
     */
    public final ForceCacheInterceptor forceCacheInterceptor() {
      return new ForceCacheInterceptor(provideNetworkManager$core_release());
    }

    /**
     * Called by many helpers and getters. Every call builds a new GetAppConfigUseCase over a new
     * RemoteConfigRepository, so no app config object is shared between them.
     */
    public final GetAppConfigUseCase get_getAppConfigUseCase() {
      return new GetAppConfigUseCase(getRemoteConfigRepository());
    }

    /**
     * Pairs a new asset repository with appContext and an app-core CurrentTime from the module.
     */
    public final LocalRepository localRepository() {
      return AblInteractorModule_ProvideLocalRepositoryFactory.provideLocalRepository(assetRepository(), appContext, CoreModule_ProvidesAppCoreCurrentTimeFactory.providesAppCoreCurrentTime());
    }

    /**
     * Wraps the DoubleCheck binder, so every MediaNotification built here observes the same SMP.
     */
    public final MediaNotification mediaNotification() {
      return MediaNotificationModule_ProvideBinderFactory.provideBinder(mediaNotificationBinderProvider.get());
    }

    /**
     * Each repository gets its own client from getNoCacheClient, so uploads from it never go
     * through the shared Cache.
     */
    public final MonitoringRepository createMonitoringRepository() {
      return TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory.provideMonitoringRepository$core_release(getNoCacheClient(), info, get_getAppConfigUseCase());
    }

    /**
     * Adapts a new NetworkUtilsM to the NetworkUtils type that ForceCacheInterceptor takes.
     */
    public final NetworkUtils provideNetworkManager$core_release() {
      return NetworkModule_ProvideNetworkManager$core_releaseFactory.provideNetworkManager$core_release(networkUtilsM());
    }

    public final NetworkUtilsM networkUtilsM() {
      return new NetworkUtilsM(provideConnectivityManager());
    }

    /**
     * One call builds three OkHttpClients: getOkHttpClient through networkRepository makes two
     * (main plus the telemetry chain's no-cache client), and getMonitoringService makes a third
     * through createMonitoringRepository.
     */
    public final RemoteRepository remoteRepository() {
      return AblInteractorModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(networkRepository(), appContext, getMonitoringService(), CoreModule_ProvidesAppCoreCurrentTimeFactory.providesAppCoreCurrentTime());
    }

    /**
     * Each call takes a new client from getOkHttpClient plus a new deserialiser.
     */
    public final Repository<String, FetchOptions, SegmentResponse> segmentationRepository() {
      return SegmentationModule_ProvideSegmentationRepositoryFactory.provideSegmentationRepository(getOkHttpClient(), SegmentationModule_ProvidesSegmentationDeserialiserFactory.providesSegmentationDeserialiser());
    }

    /**
     * Takes the same four inputs, in the same order, as SegmentationUseCaseImpl_Factory in
     * initNetworkAndContent, so the getter path and the provider path build equivalent objects.
     */
    public final SegmentationUseCaseImpl segmentationUseCaseImpl() {
      return new SegmentationUseCaseImpl(getPreferences(), signInProviderInstance, segmentationRepository(), get_getAppConfigUseCase());
    }

    /**
     * Argument order matches SharedPreferencesRepository_Factory in initCoreServices. Only the
     * SharedPreferences object is shared; the mapper is new on every call.
     */
    public final SharedPreferencesRepository sharedPreferencesRepository() {
      return new SharedPreferencesRepository(appContext, sharedPreferencesProvider.get(), darkModePreferenceMapper(), info);
    }

    /**
     * Each interceptor gets its own MonitoringService from getMonitoringService, and with it a new
     * repository and no-cache client.
     */
    public final Interceptor createTelemetryInterceptor() {
      return NetworkModule_ProvideTelemetryInterceptorFactory.provideTelemetryInterceptor(getMonitoringService());
    }

    /**
     * New interceptor per call, reading appContext.
     */
    public final UserAgentInterceptor userAgentInterceptor() {
      return new UserAgentInterceptor(appContext);
    }

    /**
     * First init step: wraps the constructor arguments in InstanceFactory and sets up ChartBeat,
     * WorkManager, preferences, app config, Echo and tracking, the cache and the connectivity
     * helpers. Every later step depends on fields assigned here.
     */
    public final void initCoreServices(Application applicationParam, Context appContextParam,
        Configuration configurationParam, AppInfo infoParam,
        OptimizelyProjectProvider optimizelyProjectProviderParam,
        SignInProvider signInProviderParam, RxJavaScheduler schedulerParam,
        WebViewNavigator webViewNavigatorParam) {
      this.appInfoProvider = InstanceFactory.create(infoParam);
      // DoubleCheck around the module factory makes ChartBeatActions a per-component singleton,
      // even though its AppInfo input is just an instance wrapper.
      this.chartBeatActionsProvider = DoubleCheck.provider(ChartBeatModule_ProvideChartBeatActionsFactory.create(appInfoProvider));
      this.signInProvider = InstanceFactory.create(signInProviderParam);
      this.chartBeatDelegateProvider = ChartBeatDelegate_Factory.create(signInProvider, chartBeatActionsProvider);
      this.chartBeatProvider = DoubleCheck.provider(ChartBeatModule_ProvideChartBeatAFactory.create(chartBeatDelegateProvider));
      this.contextProvider = InstanceFactory.create(appContextParam);
      // contextProvider is assigned just above; this call and many later ones read it, so it must
      // stay ahead of them.
      this.workManagerProvider = DoubleCheck.provider(CoreModule_ProvideWorkManagerFactory.create(contextProvider));
      this.offlineSyncJobSchedulerProvider = DoubleCheck.provider(OfflineSyncJobScheduler_Factory.create(workManagerProvider));
      this.sharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideSharedPreferencesFactory.create(contextProvider));
      this.darkModePreferenceMapperProvider = DarkModePreferenceMapper_Factory.create(contextProvider);
      this.sharedPreferencesRepositoryProvider = SharedPreferencesRepository_Factory.create(contextProvider, sharedPreferencesProvider, darkModePreferenceMapperProvider, appInfoProvider);
      this.preferencesRepositoryProvider = PreferencesModule_ProvidePreferencesRepositoryFactory.create(sharedPreferencesRepositoryProvider);
      this.application = InstanceFactory.create(applicationParam);
      this.appFlavourProvider = DoubleCheck.provider(CoreModule_ProvideAppFlavourFactory.create(appInfoProvider));
      // A new remote config factory is created inline here and handed to the repository factory;
      // the repository provider itself stays unscoped.
      this.remoteConfigRepositoryProvider = CoreModule_ProvideRemoteConfigRepositoryFactory.create(CoreModule_ProvideRemoteConfigFactory.create());
      this.getAppConfigUseCaseProvider = GetAppConfigUseCase_Factory.create(remoteConfigRepositoryProvider);
      // Application and Context are separate InstanceFactory wrappers, but the Echo creator is
      // their only consumer that takes application.
      this.echoCreatorProvider = EchoModule_ProvideEchoCreatorFactory.create(application, contextProvider, EchoModule_ProvideEchoProducerFactory.create(), appInfoProvider, appFlavourProvider, (javax.inject.Provider) getAppConfigUseCaseProvider);
      // DoubleCheck ensures the Echo creator runs at most once, so echoProvider, tracking,
      // Optimizely, cookies and statistics all sit on one AuthToolkitEcho.
      this.authToolkitEchoProvider = DoubleCheck.provider(EchoModule_ProvideAuthToolkitEchoFactory.create(echoCreatorProvider));
      this.echoProvider = EchoModule_ProvideEchoFactory.create(authToolkitEchoProvider);
      this.trackingServiceProvider = DoubleCheck.provider(StatisticsModule_ProvideAnalyticsServicesFactory.create(echoProvider, EchoModule_ProvideEchoProducerFactory.create()));
      this.providesCacheFileProvider = NetworkModule_ProvidesCacheFileFactory.create(contextProvider);
      // providesCacheFileProvider is assigned just above and must exist before this wrapper takes
      // it.
      this.providesCacheProvider = DoubleCheck.provider(NetworkModule_ProvidesCacheFactory.create(providesCacheFileProvider));
      this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(contextProvider);
      this.connectivityManagerProvider = NetworkModule_ProvideConnectivityManagerFactory.create(contextProvider);
      this.networkUtilsMProvider = NetworkUtilsM_Factory.create(connectivityManagerProvider);
    }

    /**
     * Second init step: builds the HTTP client providers, telemetry chain, segmentation,
     * Optimizely, AppInitialiser and ABL repositories. It reads providers from initCoreServices
     * and leaves fetchRubikContentUseCaseProvider for the worker factory in the next step.
     */
    public final void initNetworkAndContent(Application applicationParam, Context appContextParam,
        Configuration configurationParam, AppInfo infoParam,
        OptimizelyProjectProvider optimizelyProjectProviderParam,
        SignInProvider signInProviderParam, RxJavaScheduler schedulerParam,
        WebViewNavigator webViewNavigatorParam) {
      this.networkUtilsProvider = NetworkModule_ProvideNetworkManager$core_releaseFactory.create(networkUtilsMProvider);
      this.forceCacheInterceptorProvider = ForceCacheInterceptor_Factory.create(networkUtilsProvider);
      // Assigned before both client providers below, which take it; DoubleCheck means every
      // client, whichever path built it, shares one E2E interceptor.
      this.e2ETestNetworkInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesE2ETestNetworkInterceptorFactory.create());
      this.providesNoCacheClientProvider = NetworkModule_ProvidesNoCacheClientFactory.create(NetworkModule_ProvidesConnectionPoolFactory.create(), userAgentInterceptorProvider, e2ETestNetworkInterceptorProvider);
      this.monitoringRepositoryProvider = TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory.create(providesNoCacheClientProvider, appInfoProvider, (javax.inject.Provider) getAppConfigUseCaseProvider);
      this.monitoringServiceProvider = TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory.create(preferencesRepositoryProvider, (javax.inject.Provider) getAppConfigUseCaseProvider, monitoringRepositoryProvider, appInfoProvider);
      this.telemetryInterceptorProvider = NetworkModule_ProvideTelemetryInterceptorFactory.create(monitoringServiceProvider);
      // Assigned after telemetryInterceptorProvider and forceCacheInterceptorProvider because it
      // takes both; the ordering inside this method follows the dependency order.
      this.providesClientProvider = NetworkModule_ProvidesClientFactory.create(providesCacheProvider, NetworkModule_ProvidesConnectionPoolFactory.create(), userAgentInterceptorProvider, forceCacheInterceptorProvider, RequestHeaderInterceptor_Factory.create(), ResponseHeaderInterceptor_Factory.create(), telemetryInterceptorProvider, e2ETestNetworkInterceptorProvider);
      this.segmentationRepositoryProvider = SegmentationModule_ProvideSegmentationRepositoryFactory.create(providesClientProvider, SegmentationModule_ProvidesSegmentationDeserialiserFactory.create());
      this.segmentationUseCaseImplProvider = SegmentationUseCaseImpl_Factory.create(preferencesRepositoryProvider, signInProvider, segmentationRepositoryProvider, (javax.inject.Provider) getAppConfigUseCaseProvider);
      this.segmentationUseCaseProvider = SegmentationModule_ProvideUseCaseFactory.create(segmentationUseCaseImplProvider);
      this.optimizelyProjectProvider = InstanceFactory.create(optimizelyProjectProviderParam);
      this.defaultDatafileHandlerProvider = DoubleCheck.provider(StatisticsModule_ProvideDefaultDatafileHandlerFactory.create());
      // The defaultDatafileHandlerProvider cast to the raw Provider type lets it pass where the
      // factory's declared type argument differs. DoubleCheck then keeps one service for every
      // consumer.
      this.optimizelyServiceProvider = DoubleCheck.provider(StatisticsModule_ProvideOptimizelyServiceFactory.create(signInProvider, preferencesRepositoryProvider, (javax.inject.Provider) getAppConfigUseCaseProvider, optimizelyProjectProvider, contextProvider, echoProvider, (Provider) defaultDatafileHandlerProvider, appInfoProvider));
      this.forceUpdateUseCaseProvider = CoreModule_ProvideForceUpdateUseCaseFactory.create((javax.inject.Provider) getAppConfigUseCaseProvider, appInfoProvider, CoreModule_ProvideRemoteConfigFactory.create());
      this.rxJavaSchedulerProvider = InstanceFactory.create(schedulerParam);
      // Wrapping only stores the eleven providers; offline sync, segmentation, Optimizely and the
      // rest are resolved when AppInitialiser is first requested.
      this.appInitialiserProvider = DoubleCheck.provider(AppInitialiser_Factory.create(offlineSyncJobSchedulerProvider, preferencesRepositoryProvider, CoreModule_ProvideRemoteConfigFactory.create(), trackingServiceProvider, segmentationUseCaseProvider, chartBeatProvider, optimizelyServiceProvider, contextProvider, forceUpdateUseCaseProvider, rxJavaSchedulerProvider, appInfoProvider));
      this.ablConfigInteractorProvider = AblConfigInteractor_Factory.create(preferencesRepositoryProvider);
      // SingleCheck rather than DoubleCheck: the value is cached, but concurrent first calls may
      // each build one.
      this.ablConfigUseCaseProvider = SingleCheck.provider(AblInteractorModule_ProvideAblConfigUseCaseFactory.create(ablConfigInteractorProvider));
      this.networkRepositoryProvider = AblInteractorModule_ProvideNetworkRepositoryFactory.create(providesClientProvider, AblInteractorModule_ProvideResponseExtractorFactory.create());
      this.remoteRepositoryProvider = AblInteractorModule_ProvideRemoteRepositoryFactory.create(networkRepositoryProvider, contextProvider, monitoringServiceProvider, CoreModule_ProvidesAppCoreCurrentTimeFactory.create());
      this.assetRepositoryProvider = AblInteractorModule_ProvideAssetRepositoryFactory.create(contextProvider, AblInteractorModule_ProvideResponseExtractorFactory.create());
      this.localRepositoryProvider = AblInteractorModule_ProvideLocalRepositoryFactory.create(assetRepositoryProvider, contextProvider, CoreModule_ProvidesAppCoreCurrentTimeFactory.create());
      this.indexUseCaseProvider = AblInteractorModule_ProvideIndexUseCaseFactory.create(ablConfigUseCaseProvider, remoteRepositoryProvider, localRepositoryProvider);
      this.fetchRubikContentUseCaseProvider = AblInteractorModule_ProvideIndexAblInteractorFactory.create(indexUseCaseProvider);
    }

    /**
     * Third init step: worker factory and WorkManager configuration, push service, statistics, and
     * the first group of cell plugin providers. The plugin providers set here are read by the
     * media step and the plugin map.
     */
    public final void initPushAndCellPlugins(Application applicationParam, Context appContextParam,
        Configuration configurationParam, AppInfo infoParam,
        OptimizelyProjectProvider optimizelyProjectProviderParam,
        SignInProvider signInProviderParam, RxJavaScheduler schedulerParam,
        WebViewNavigator webViewNavigatorParam) {
      this.getEndpointUseCaseProvider = GetEndpointUseCase_Factory.create(preferencesRepositoryProvider, appFlavourProvider, remoteConfigRepositoryProvider);
      this.checkCompatibilityUseCaseProvider = CoreModule_ProvideCheckCompatibilityUseCaseFactory.create(remoteConfigRepositoryProvider, appInfoProvider, preferencesRepositoryProvider);
      this.buildFeedUrlUseCaseProvider = BuildFeedUrlUseCase_Factory.create(signInProvider, getEndpointUseCaseProvider, preferencesRepositoryProvider, checkCompatibilityUseCaseProvider);
      // Needs fetchRubikContentUseCaseProvider from the previous step. The worker factory it
      // produces is cached without locking.
      this.appWorkerFactoryProvider = SingleCheck.provider(AppWorkerFactory_Factory.create(fetchRubikContentUseCaseProvider, buildFeedUrlUseCaseProvider, appFlavourProvider));
      this.workConfigurationProvider = DoubleCheck.provider(CoreModule_ProvidesWorkManagerConfigurationFactory.create(appWorkerFactoryProvider));
      this.notificationChannelProvider = NotificationChannelProvider_Factory.create(contextProvider);
      this.airshipCredentialsFactoryProvider = AirshipCredentialsFactory_Factory.create(contextProvider);
      this.sharedPreferencesConfigurationStoreProvider = SharedPreferencesConfigurationStore_Factory.create(sharedPreferencesProvider, contextProvider);
      // The raw javax.inject.Provider casts drop each argument's type argument so the three
      // unscoped providers can be passed in as is.
      this.pushServiceProvider = DoubleCheck.provider(CoreModule_ProvidePushServiceFactory.create(contextProvider, (javax.inject.Provider) notificationChannelProvider, (javax.inject.Provider) airshipCredentialsFactoryProvider, (javax.inject.Provider) sharedPreferencesConfigurationStoreProvider));
      this.contentStatsProvider = DoubleCheck.provider(StatisticsModule_ProvideContentStatsFactory.create());
      this.socialEmbedHeightCacheProvider = DoubleCheck.provider(SocialEmbedRequiredHeightLRUCacheModule_ProviderSocialEmbedHeightLRUCacheFactory.create());
      this.dimenResolverProvider = PluginBaseModule_ProvideDimenResolverFactory.create(contextProvider);
      // Combines the shared height cache with an unscoped context and dimension resolver, so each
      // plugin instance is new while the cache is common to all.
      this.socialEmbedCellPluginProvider = SocialEmbedCellPlugin_Factory.create(contextProvider, socialEmbedHeightCacheProvider, dimenResolverProvider);
      this.chipsCellPluginProvider = ChipsCellPlugin_Factory.create(dimenResolverProvider);
      this.weatherCellPluginProvider = WeatherCellPlugin_Factory.create(dimenResolverProvider);
      this.sectionHeaderCellPluginProvider = SectionHeaderCellPlugin_Factory.create(dimenResolverProvider);
      // ChrysalisContentCardPluginProvider is registered under ten content classes in both plugin
      // maps; it is unscoped, so each lookup's get() builds a new plugin.
      this.chrysalisContentCardPluginProvider = ChrysalisContentCardPlugin_Factory.create(dimenResolverProvider, CoreModule_ProvidesCurrentTimeFactory.create());
      this.stringResolverProvider = CoreModule_ProvidesStringResolverFactory.create(contextProvider);
      this.copyrightCellPluginProvider = CopyrightCellPlugin_Factory.create(stringResolverProvider);
      this.richTextCellPluginProvider = RichTextCellPlugin_Factory.create(dimenResolverProvider);
      this.imageLoaderProvider = CoreModule_ProvideImageLoaderFactory.create(contextProvider);
      this.readTimeProvider = ReadTimeProvider_Factory.create(stringResolverProvider);
      this.imageTransformerProvider = ImageTransformer_Factory.create(contextProvider);
      this.chrysalisHeadlineCellPluginProvider = ChrysalisHeadlineCellPlugin_Factory.create(imageLoaderProvider, dimenResolverProvider, readTimeProvider, imageTransformerProvider);
      this.headlineNewCellPluginProvider = HeadlineNewCellPlugin_Factory.create(dimenResolverProvider);
    }

    /**
     * Fourth init step: SMP player, media notification chain, SMPViewModel and view model factory,
     * then the media, carousel, CTA and daily briefing plugins.
     */
    public final void initMediaAndViewModels(Application applicationParam, Context appContextParam,
        Configuration configurationParam, AppInfo infoParam,
        OptimizelyProjectProvider optimizelyProjectProviderParam,
        SignInProvider signInProviderParam, RxJavaScheduler schedulerParam,
        WebViewNavigator webViewNavigatorParam) {
      this.imageCellPluginChrysalisProvider = ImageCellPluginChrysalis_Factory.create(dimenResolverProvider);
      this.smpAgentConfigProvider = SMPModule_ProvideSMPAgentConfigFactory.create(appInfoProvider);
      this.aVStatisticsProviderFactoryProvider = StatisticsModule_ProvideAVStatisticsProviderFactoryFactory.create(echoProvider);
      // The media selector configuration is cached without locking and built from an insecure and
      // a secure media selector plus the agent config.
      this.rubikMediaSelectorConfigurationProvider = SingleCheck.provider(RubikMediaSelectorConfigurationProvider_Factory.create(SMPModule_ProvidesInsecureMediaSelectorFactory.create(), SMPModule_ProvidesSecureMediaSelectorFactory.create(), smpAgentConfigProvider));
      this.sMPPlayRequestCreatorProvider = SMPPlayRequestCreator_Factory.create(smpAgentConfigProvider, aVStatisticsProviderFactoryProvider, SMPModule_ProvideMediaPlayerOptionsFactory.create(), contextProvider, rubikMediaSelectorConfigurationProvider, imageTransformerProvider);
      this.userInteractionStatisticsProvider = StatisticsModule_ProvideInteractionsStatsInterfaceFactory.create(echoProvider);
      // Builder sizes (2, 0) match the two addProvider calls and the absence of collection
      // providers; adding a plugin factory means raising the first number.
      this.pluginFactorySetProvider = SetFactory.<PlayoutWindow.PluginFactory>builder(2, 0).addProvider(SMPPluginModule_AddExitFullScreenPluginFactory.create()).addProvider(SMPPluginModule_AddResumeAtLastPositionPluginFactory.create()).build();
      // One SMP for the component, built with the statistics provider and the two playout plugin
      // factories. The notification and view model providers below all take it.
      this.sMPProvider = DoubleCheck.provider(SMPModule_ProvidesSMPFactory.create(contextProvider, smpAgentConfigProvider, userInteractionStatisticsProvider, pluginFactorySetProvider));
      this.mediaNotificationServiceLauncherProvider = MediaNotificationServiceLauncher_Factory.create(contextProvider);
      this.broadcastProvider = MediaNotificationModule_ProvideBroadcastFactory.create(contextProvider);
      this.interactionObserverProvider = MediaNotificationModule_ProvideInteractionObserverFactory.create(sMPProvider);
      this.broadcastObserverProvider = MediaNotificationModule_ProvideBroadcastObserverFactory.create(interactionObserverProvider);
      this.mediaNotificationServiceControllerProvider = MediaNotificationServiceController_Factory.create(mediaNotificationServiceLauncherProvider, broadcastProvider, broadcastObserverProvider);
      this.sMPStateObserverProvider = SMPStateObserver_Factory.create(mediaNotificationServiceControllerProvider, imageTransformerProvider);
      // DoubleCheck ensures the binder attaches one SMPStateObserver to the shared SMP, however
      // many MediaNotification wrappers are made from it.
      this.mediaNotificationBinderProvider = DoubleCheck.provider(MediaNotificationBinder_Factory.create(sMPProvider, sMPStateObserverProvider));
      this.mediaNotificationProvider = MediaNotificationModule_ProvideBinderFactory.create(mediaNotificationBinderProvider);
      this.sMPViewModelProvider = SMPViewModel_Factory.create(contextProvider, sMPProvider, mediaNotificationProvider, SMPModule_ProvideMediaPlayerOptionsFactory.create());
      this.bindsSMPViewModelProvider = SMPModule_BindsSMPViewModelFactory.create(sMPViewModelProvider);
      // A one-entry map (builder size 1), so the ViewModelFactory below can serve SMPViewModel
      // only.
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SMPViewModel.class, bindsSMPViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(viewModelMapProvider);
      // Each media player built here gets a play request creator and a view model factory, both
      // unscoped.
      this.sMPMediaPlayerProvider = SMPMediaPlayer_Factory.create(sMPPlayRequestCreatorProvider, viewModelFactoryProvider);
      this.mediaCellPluginProvider = MediaCellPlugin_Factory.create(sMPMediaPlayerProvider);
      this.carouselCellPluginProvider = CarouselCellPlugin_Factory.create(imageLoaderProvider, dimenResolverProvider, CoreModule_ProvidesCurrentTimeFactory.create(), trackingServiceProvider);
      this.ctaCellPluginProvider = CtaCellPlugin_Factory.create(dimenResolverProvider);
      this.dailyBriefingCellPluginProvider = DailyBriefingCellPlugin_Factory.create(dimenResolverProvider, trackingServiceProvider);
    }

    /**
     * Last init step: the remaining cell plugins, the forty-entry cell plugin map, the closing of
     * the container cycle, and the cookie, rating prompt, SMP wrapper, business response, article
     * pager and search audit services.
     */
    public final void initRemainingPluginsAndServices(Application applicationParam,
        Context appContextParam, Configuration configurationParam, AppInfo infoParam,
        OptimizelyProjectProvider optimizelyProjectProviderParam,
        SignInProvider signInProviderParam, RxJavaScheduler schedulerParam,
        WebViewNavigator webViewNavigatorParam) {
      this.dividerCellPluginProvider = DividerCellPlugin_Factory.create(dimenResolverProvider);
      this.hierarchicalCollectionCellPluginProvider = HierarchicalCollectionCellPlugin_Factory.create(dimenResolverProvider);
      // The container plugin needs the full plugin map, which in turn contains the container plugin.
      this.containerPluginProvider = new DelegateFactory<>();
      this.topicPromoCellPluginProvider = TopicPromoCellPlugin_Factory.create(dimenResolverProvider);
      this.collectionHeaderCellPluginProvider = CollectionHeaderCellPlugin_Factory.create(dimenResolverProvider);
      this.topicButtonCellPluginProvider = TopicButtonCellPlugin_Factory.create(dimenResolverProvider);
      this.contributorBylineContainerCellPluginProvider = ContributorBylineContainerCellPlugin_Factory.create(dimenResolverProvider);
      // Keys and values match getPlugins entry for entry. Building the map calls no get(), so
      // putting the still-empty containerPluginProvider in it is allowed.
      this.cellPluginMapProvider = MapProviderFactory.<Class<? extends Content>, CellPlugin>builder(40)
          .put(SocialEmbed.class, (Provider) socialEmbedCellPluginProvider)
          .put(ChipList.class, (Provider) chipsCellPluginProvider)
          .put(WeatherPromoSummary.class, (Provider) weatherCellPluginProvider)
          .put(SectionHeader.class, (Provider) sectionHeaderCellPluginProvider)
          .put(SmallHorizontalPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(LargePromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(SmallVerticalPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(SquarePromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(HighlightedPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(EmphasizedPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(PortraitPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(TextOnlyPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(MostReadPromoCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(TimestampBylineCard.class, (Provider) chrysalisContentCardPluginProvider)
          .put(Copyright.class, (Provider) copyrightCellPluginProvider)
          .put(Text.class, (Provider) richTextCellPluginProvider)
          .put(Headline.class, (Provider) chrysalisHeadlineCellPluginProvider)
          .put(HeadlineNew.class, (Provider) headlineNewCellPluginProvider)
          .put(Image.class, (Provider) imageCellPluginChrysalisProvider)
          .put(ImageWithRichText.class, (Provider) ImageCellPlugin_Factory.create())
          .put(MediaWithRichText.class, (Provider) mediaCellPluginProvider)
          .put(TextList.class, (Provider) TextListCellPlugin_Factory.create())
          .put(NoPaddingCarousel.class, (Provider) carouselCellPluginProvider)
          .put(ColourFromImageCarousel.class, (Provider) carouselCellPluginProvider)
          .put(ColourFromPaletteCarousel.class, (Provider) carouselCellPluginProvider)
          .put(ScaledMotionCarousel.class, (Provider) carouselCellPluginProvider)
          .put(GridCarousel.class, (Provider) carouselCellPluginProvider)
          .put(CallToActionBanner.class, (Provider) ctaCellPluginProvider)
          .put(DailyBriefing.class, (Provider) dailyBriefingCellPluginProvider)
          .put(Divider.class, (Provider) dividerCellPluginProvider)
          .put(HierarchicalCollectionLargePromo.class, (Provider) hierarchicalCollectionCellPluginProvider)
          .put(HierarchicalCollectionHorizontalPromo.class, (Provider) hierarchicalCollectionCellPluginProvider)
          .put(HierarchicalCollectionGridPromo.class, (Provider) hierarchicalCollectionCellPluginProvider)
          .put(HierarchicalCollectionHorizontalTextOnlyPromo.class, (Provider) hierarchicalCollectionCellPluginProvider)
          .put(Container.class, (Provider) containerPluginProvider)
          .put(BillboardTopicPromo.class, (Provider) topicPromoCellPluginProvider)
          .put(BillboardTopicPromoNews.class, (Provider) topicPromoCellPluginProvider)
          .put(CollectionHeader.class, (Provider) collectionHeaderCellPluginProvider)
          .put(TopicButton.class, (Provider) topicButtonCellPluginProvider)
          .put(BylineContributors.class, (Provider) contributorBylineContainerCellPluginProvider)
          .build();
      // Closes the cycle: from here on, containerPluginProvider.get() builds a ContainerPlugin
      // from this map. Any get() before this call would fail because the delegate was not yet set.
      DelegateFactory.setDelegate(containerPluginProvider, ContainerPlugin_Factory.create(cellPluginMapProvider, dimenResolverProvider));
      // DoubleCheck-scoped cookie service built from Echo and the shared flavour.
      this.cookieServiceProvider = DoubleCheck.provider(CoreModule_ProvideCookieServiceFactory.create(echoProvider, appFlavourProvider));
      this.ratingPromptPreferenceServiceProvider = DoubleCheck.provider(CoreModule_ProvideRatingPromptPreferenceServiceFactory.create(preferencesRepositoryProvider, CoreModule_ProvidesCurrentTimeFactory.create(), appInfoProvider));
      this.reviewManagerProvider = DoubleCheck.provider(CoreModule_ProvideReviewManagerFactory.create(contextProvider));
      // The review manager provider is cast to the raw Provider type, and the app config provider
      // to the raw javax.inject.Provider type, so each fits the factory's parameters.
      this.ratingPromptServiceProvider = DoubleCheck.provider(CoreModule_ProvideRatingPromptServiceFactory.create(ratingPromptPreferenceServiceProvider, (Provider) reviewManagerProvider, appInfoProvider, (javax.inject.Provider) getAppConfigUseCaseProvider));
      // Takes the unscoped sMPViewModelProvider from the media step, so that step must run first.
      this.sMPViewModelWrapperProvider = DoubleCheck.provider(SMPModule_BindsSMPViewModelWrapperFactory.create(sMPViewModelProvider));
      this.fetchBusinessResponseUseCaseProvider = AblInteractorModule_ProvideABLBusinessResponseInteractorFactory.create(ablConfigUseCaseProvider, remoteRepositoryProvider, localRepositoryProvider);
      // Takes the same fetch use case providers as AppWorkerFactory and the scheduler instance
      // passed to the constructor. DoubleCheck keeps one pager service.
      this.articlePagerServiceProvider = DoubleCheck.provider(ServicesModule_ProvideArticlePagerServiceFactory.create(fetchRubikContentUseCaseProvider, fetchBusinessResponseUseCaseProvider, rxJavaSchedulerProvider, CoreModule_ProvidesCurrentTimeFactory.create()));
      // Takes optimizelyServiceProvider, so the search audit flag service reads the same
      // Optimizely singleton AppInitialiser uses.
      this.searchAuditFlagServiceProvider = DoubleCheck.provider(CoreModule_ProvideSearchAuditFlagServiceFactory.create(optimizelyServiceProvider));
    }
  }
}
