/*
 * Assigns an AppFragmentFactory to the fragmentFactory field of a ForceAppUpdateActivity. The
 * injector holds a provider; each injectMembers call takes one factory from it and passes it to
 * the static injectFragmentFactory, which can also be called directly with a factory already at
 * hand.
 */
package uk.co.quarator.chrysalis.core.forceupdate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

@DaggerGenerated
@QualifierMetadata
public final class ForceAppUpdateActivity_MembersInjector implements MembersInjector<ForceAppUpdateActivity>{

  /**
   * Read once per injectMembers call, so each activity gets whatever the provider returns at that
   * moment.
   */
  public final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public ForceAppUpdateActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<ForceAppUpdateActivity> create(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new ForceAppUpdateActivity_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ForceAppUpdateActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("uk.co.quarator.chrysalis.core.forceupdate.ForceAppUpdateActivity.fragmentFactory")
  public static void injectFragmentFactory(ForceAppUpdateActivity instance,
      AppFragmentFactory fragmentFactory) {
    // Plain field write with no checks, so a field already set is overwritten and a null factory
    // is stored as null.
    instance.fragmentFactory = fragmentFactory;
  }
}
