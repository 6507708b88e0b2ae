/*
 * Creates DailyBriefingViewModel from a FetchRubikContentUseCase and a DispatcherProvider. get()
 * reads both providers, the use case first, and constructs a new view model on each call, with
 * nothing cached here. In the daily-briefing component this factory is the value stored under
 * DailyBriefingViewModel.class in the view-model map.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.network.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyBriefingViewModel_Factory implements Factory<DailyBriefingViewModel> {
  public final Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public DailyBriefingViewModel_Factory(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.fetchRubikContentUseCaseProvider = fetchRubikContentUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DailyBriefingViewModel get() {
    // In the component the use-case provider asks the core on each call, so every view model gets
    // the core's current binding.
    return newInstance(fetchRubikContentUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static DailyBriefingViewModel_Factory create(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DailyBriefingViewModel_Factory(fetchRubikContentUseCaseProvider, dispatcherProvider);
  }

  // Builds a view model from ready values without going through providers; get() delegates here.
  public static DailyBriefingViewModel newInstance(
      FetchRubikContentUseCase fetchRubikContentUseCase, DispatcherProvider dispatcherProvider) {
    return new DailyBriefingViewModel(fetchRubikContentUseCase, dispatcherProvider);
  }
}
