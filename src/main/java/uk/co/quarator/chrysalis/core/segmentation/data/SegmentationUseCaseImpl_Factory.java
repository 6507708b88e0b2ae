/*
 * Builds SegmentationUseCaseImpl objects from four dependencies: a preferences repository, a
 * sign-in provider, a repository that maps String keys with FetchOptions to SegmentResponse
 * values, and an app config use case. The constructor or create stores one provider for each. Each
 * get call asks all four providers in that order and passes the results to newInstance, which
 * calls the use case constructor. newInstance can also be called directly with ready values.
 */
package uk.co.quarator.chrysalis.core.segmentation.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SegmentationUseCaseImpl_Factory implements Factory<SegmentationUseCaseImpl> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<SignInProvider> signInProviderProvider;

  /**
   * Java generics are invariant, so only a provider of Repository with exactly these type
   * arguments (String, FetchOptions, SegmentResponse) fits here. A repository with other key,
   * option or value types will not compile.
   */
  public final Provider<Repository<String, FetchOptions, SegmentResponse>> segmentRepositoryProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public SegmentationUseCaseImpl_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SignInProvider> signInProviderProvider,
      Provider<Repository<String, FetchOptions, SegmentResponse>> segmentRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.signInProviderProvider = signInProviderProvider;
    this.segmentRepositoryProvider = segmentRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public SegmentationUseCaseImpl get() {
    // Arguments are evaluated left to right, so the segment repository is asked for after
    // preferences and sign-in. If any provider throws, no use case is built.
    return newInstance(preferencesRepositoryProvider.get(), signInProviderProvider.get(), segmentRepositoryProvider.get(),
        appConfigUseCaseProvider.get());
  }

  public static SegmentationUseCaseImpl_Factory create(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SignInProvider> signInProviderProvider,
      Provider<Repository<String, FetchOptions, SegmentResponse>> segmentRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new SegmentationUseCaseImpl_Factory(preferencesRepositoryProvider, signInProviderProvider, segmentRepositoryProvider,
        appConfigUseCaseProvider);
  }

  /**
   * Passes all four values on in constructor order without checking them, so any null given here
   * reaches the use case unchanged.
   */
  public static SegmentationUseCaseImpl newInstance(PreferencesRepository preferencesRepository, SignInProvider signInProvider,
      Repository<String, FetchOptions, SegmentResponse> segmentRepository, AppConfigUseCase appConfigUseCase) {
    return new SegmentationUseCaseImpl(preferencesRepository, signInProvider, segmentRepository, appConfigUseCase);
  }
}
