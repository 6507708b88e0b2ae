/*
 * Builds ChartBeatDelegate from a SignInProvider and a ChartBeatActions, both read from providers
 * on every get(). The second provider's name says wrapper, but it supplies whatever
 * ChartBeatActions ChartBeatModule chose: the wrapper or the no-op.
 */
package uk.co.quarator.chrysalis.core.chartbeat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.analytics.sign_in.SignInProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartBeatDelegate_Factory implements Factory<ChartBeatDelegate> {
  private final Provider<SignInProvider> signInProviderProvider;

  private final Provider<ChartBeatActions> chartBeatWrapperProvider;

  public ChartBeatDelegate_Factory(Provider<SignInProvider> signInProviderProvider, Provider<ChartBeatActions> chartBeatWrapperProvider) {
    this.signInProviderProvider = signInProviderProvider;
    this.chartBeatWrapperProvider = chartBeatWrapperProvider;
  }

  @Override
  public ChartBeatDelegate get() {
    // Each call builds a new delegate; the Singleton ChartBeat binding in ChartBeatModule is what
    // makes requests for ChartBeat share one.
    return newInstance(signInProviderProvider.get(), chartBeatWrapperProvider.get());
  }

  public static ChartBeatDelegate_Factory create(Provider<SignInProvider> signInProviderProvider, Provider<ChartBeatActions> chartBeatWrapperProvider) {
    return new ChartBeatDelegate_Factory(signInProviderProvider, chartBeatWrapperProvider);
  }

  public static ChartBeatDelegate newInstance(SignInProvider signInProvider, ChartBeatActions chartBeatWrapper) {
    return new ChartBeatDelegate(signInProvider, chartBeatWrapper);
  }
}
