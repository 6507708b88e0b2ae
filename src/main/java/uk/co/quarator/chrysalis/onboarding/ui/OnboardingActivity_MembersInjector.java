/*
 * Sets the fragmentFactory field on an OnboardingActivity after the activity already exists,
 * instead of passing it through a constructor. The instance comes from a Dagger Provider.
 * injectMembers takes one AppFragmentFactory from the stored provider and passes it to the static
 * injectFragmentFactory, which does the assignment. injectFragmentFactory can also be called
 * directly with a factory that is already in hand.
 */
package uk.co.quarator.chrysalis.onboarding.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public OnboardingActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new OnboardingActivity_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // get() is called on every injection, so two activities share a factory only if the provider
    // itself returns the same object each time.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity.fragmentFactory")
  public static void injectFragmentFactory(OnboardingActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
