/*
 * Fills four injectable fields on an ArticleActivity that has already been constructed: fragment
 * factory, ChartBeat delegate, preferences repository and app info. injectMembers reads each
 * provider once and passes the value to a matching static method. Each of those methods assigns
 * its value directly to the activity field, so the fields must be reachable from this package. A
 * caller can also use the static methods to set a single field.
 */
package uk.co.quarator.chrysalis.article.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@QualifierMetadata
@DaggerGenerated
public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  /**
   * The four providers are stored as given and not consulted until injectMembers runs, so creating
   * the injector resolves none of them.
   */
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<ChartBeatDelegate> chartBeatDelegateProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public ArticleActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<ChartBeatDelegate> chartBeatDelegateProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.chartBeatDelegateProvider = chartBeatDelegateProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<ChartBeatDelegate> chartBeatDelegateProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppInfo> appInfoProvider) {
    return new ArticleActivity_MembersInjector(fragmentFactoryProvider, chartBeatDelegateProvider, preferencesRepositoryProvider, appInfoProvider);
  }

  /**
   * Assigns the fields in a fixed order. If a provider's get() throws, the fields earlier in the
   * order are already set and the later ones keep their previous values. Fields read before this
   * method runs still hold null.
   */
  @Override
  public void injectMembers(ArticleActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectChartBeatDelegate(instance, chartBeatDelegateProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * The annotation names the fully qualified target field. The assignment does no null check, so a
   * null argument is stored as it is.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.article.ui.ArticleActivity.fragmentFactory")
  public static void injectFragmentFactory(ArticleActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.article.ui.ArticleActivity.chartBeatDelegate")
  public static void injectChartBeatDelegate(ArticleActivity instance,
      ChartBeatDelegate chartBeatDelegate) {
    instance.chartBeatDelegate = chartBeatDelegate;
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.article.ui.ArticleActivity.preferencesRepository")
  public static void injectPreferencesRepository(ArticleActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Last in the injectMembers order, so app info is set only after the other three assignments
   * have succeeded.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.article.ui.ArticleActivity.appInfo")
  public static void injectAppInfo(ArticleActivity instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }
}
