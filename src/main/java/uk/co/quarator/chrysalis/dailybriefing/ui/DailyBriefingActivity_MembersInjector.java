/*
 * Fills the two injected fields of DailyBriefingActivity, its AppFragmentFactory and its
 * SignInProvider. injectMembers resolves one value from each provider and writes it through the
 * static setters. The daily-briefing component calls those setters directly with values it already
 * holds, bypassing the provider fields.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyBriefingActivity_MembersInjector implements MembersInjector<DailyBriefingActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public final Provider<SignInProvider> signInProviderProvider;

  public DailyBriefingActivity_MembersInjector(
      Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<SignInProvider> signInProviderProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.signInProviderProvider = signInProviderProvider;
  }

  public static MembersInjector<DailyBriefingActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<SignInProvider> signInProviderProvider) {
    return new DailyBriefingActivity_MembersInjector(fragmentFactoryProvider, signInProviderProvider);
  }

  @Override
  public void injectMembers(DailyBriefingActivity instance) {
    // The fragment factory is set before the sign-in provider; each provider is asked exactly once
    // per injection, so whether instances are shared is decided by the provider, not here.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectSignInProvider(instance, signInProviderProvider.get());
  }

  // Writes the field directly with no null check, so whatever the caller passes, null included, is
  // stored as is.
  @InjectedFieldSignature("uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity.fragmentFactory")
  public static void injectFragmentFactory(DailyBriefingActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  // Same direct field write for the sign-in provider; the annotation records which field it
  // targets.
  @InjectedFieldSignature("uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity.signInProvider")
  public static void injectSignInProvider(DailyBriefingActivity instance,
      SignInProvider signInProvider) {
    instance.signInProvider = signInProvider;
  }
}
