/*
 * Builds BuildFeedUrlUseCase from four inputs: a sign-in provider, a GetEndpointUseCase, the
 * preferences repository and a compatibility-check use case. Only providers are stored, and get()
 * resolves each one and passes the values through newInstance to the constructor. No scope is
 * recorded and no instance is cached. Every call constructs a new use case from whatever its
 * providers return.
 */
package uk.co.quarator.chrysalis.core.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class BuildFeedUrlUseCase_Factory implements Factory<BuildFeedUrlUseCase> {
  // Holds a Provider of SignInProvider, so calling get() on it returns the SignInProvider object
  // itself.
  public final Provider<SignInProvider> signInProvider;

  // GetEndpointUseCase comes from the same package. When this provider is a
  // GetEndpointUseCase_Factory, each call here also builds a new endpoint use case.
  public final Provider<GetEndpointUseCase> getEndpointUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<CheckCompatibilityUseCase> checkCompatibilityUseCaseProvider;

  public BuildFeedUrlUseCase_Factory(Provider<SignInProvider> signInProvider,
      Provider<GetEndpointUseCase> getEndpointUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CheckCompatibilityUseCase> checkCompatibilityUseCaseProvider) {
    this.signInProvider = signInProvider;
    this.getEndpointUseCaseProvider = getEndpointUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.checkCompatibilityUseCaseProvider = checkCompatibilityUseCaseProvider;
  }

  @Override
  public BuildFeedUrlUseCase get() {
    // Resolution follows constructor order: sign-in, endpoint, preferences, then compatibility.
    return newInstance(signInProvider.get(), getEndpointUseCaseProvider.get(), preferencesRepositoryProvider.get(), checkCompatibilityUseCaseProvider.get());
  }

  public static BuildFeedUrlUseCase_Factory create(Provider<SignInProvider> signInProvider,
      Provider<GetEndpointUseCase> getEndpointUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CheckCompatibilityUseCase> checkCompatibilityUseCaseProvider) {
    return new BuildFeedUrlUseCase_Factory(signInProvider, getEndpointUseCaseProvider, preferencesRepositoryProvider, checkCompatibilityUseCaseProvider);
  }

  // Passes the values by position straight to the constructor, for callers that already have them
  // in hand.
  public static BuildFeedUrlUseCase newInstance(SignInProvider signInProvider,
      GetEndpointUseCase getEndpointUseCase,
      PreferencesRepository preferencesRepository,
      CheckCompatibilityUseCase checkCompatibilityUseCase) {
    return new BuildFeedUrlUseCase(signInProvider, getEndpointUseCase, preferencesRepository, checkCompatibilityUseCase);
  }
}
