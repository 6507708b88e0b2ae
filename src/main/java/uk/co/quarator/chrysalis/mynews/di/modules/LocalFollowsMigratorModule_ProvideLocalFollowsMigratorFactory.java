/*
 * Builds a LocalFollowsMigrator from five dependencies: Resources, LocalFollowsRepository,
 * FollowsManager, PreferencesRepository and AppConfigUseCase. It resolves each one from its
 * provider and passes them, in that fixed order, to provideLocalFollowsMigrator on
 * LocalFollowsMigratorModule's shared INSTANCE. The constructor and create take the providers in
 * the same order, and get repeats the whole resolution on every call. The static
 * provideLocalFollowsMigrator lets code that already holds the five values build a migrator
 * without providers.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.followsmigration.LocalFollowsRepository;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.follows_migration.LocalFollowsMigrator;
import uk.co.quarator.uas.follows.FollowsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalFollowsMigratorModule_ProvideLocalFollowsMigratorFactory implements Factory<LocalFollowsMigrator> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<LocalFollowsRepository> localFollowsRepositoryProvider;

  public final Provider<FollowsManager> followsManagerProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  // The provider order here matches create, get and the module method's parameter list. All five
  // types differ, so a misordered argument fails to compile rather than wiring in the wrong
  // dependency.
  public LocalFollowsMigratorModule_ProvideLocalFollowsMigratorFactory(
      Provider<Resources> resourcesProvider,
      Provider<LocalFollowsRepository> localFollowsRepositoryProvider,
      Provider<FollowsManager> followsManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.localFollowsRepositoryProvider = localFollowsRepositoryProvider;
    this.followsManagerProvider = followsManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public LocalFollowsMigrator get() {
    // Java evaluates arguments left to right, so the providers are queried starting with resources
    // and ending with app config. If one provider throws, the later ones are never asked and no
    // migrator is built.
    return provideLocalFollowsMigrator(resourcesProvider.get(), localFollowsRepositoryProvider.get(), followsManagerProvider.get(), preferencesRepositoryProvider.get(), appConfigUseCaseProvider.get());
  }

  public static LocalFollowsMigratorModule_ProvideLocalFollowsMigratorFactory create(
      Provider<Resources> resourcesProvider,
      Provider<LocalFollowsRepository> localFollowsRepositoryProvider,
      Provider<FollowsManager> followsManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new LocalFollowsMigratorModule_ProvideLocalFollowsMigratorFactory(resourcesProvider, localFollowsRepositoryProvider, followsManagerProvider, preferencesRepositoryProvider, appConfigUseCaseProvider);
  }

  public static LocalFollowsMigrator provideLocalFollowsMigrator(Resources resources,
      LocalFollowsRepository localFollowsRepository, FollowsManager followsManager,
      PreferencesRepository preferencesRepository, AppConfigUseCase appConfigUseCase) {
    // A null from the module becomes a NullPointerException here, so injection sites never see a
    // null migrator.
    return Preconditions.checkNotNullFromProvides(LocalFollowsMigratorModule.INSTANCE.provideLocalFollowsMigrator(resources, localFollowsRepository, followsManager, preferencesRepository, appConfigUseCase));
  }
}
