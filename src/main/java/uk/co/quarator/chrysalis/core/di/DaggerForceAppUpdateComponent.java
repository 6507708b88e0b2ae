/*
 * Implements ForceAppUpdateComponent: factory().create rejects a null CoreComponent and builds the
 * component, whose constructor sets up its providers once in initialize. inject gives a
 * ForceAppUpdateActivity its fragment factory, an AppFragmentFactory built over a one-entry map
 * from ForceAppUpdateFragment to that fragment's factory.
 */
package uk.co.quarator.chrysalis.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.chrysalis.core.forceupdate.ForceAppUpdateActivity;
import uk.co.quarator.chrysalis.core.forceupdate.ForceAppUpdateActivity_MembersInjector;
import uk.co.quarator.chrysalis.core.forceupdate.ForceAppUpdateFragment;
import uk.co.quarator.chrysalis.core.forceupdate.ForceAppUpdateFragment_Factory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerForceAppUpdateComponent {
  public static ForceAppUpdateComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ForceAppUpdateComponent.Factory {
    @Override
    public ForceAppUpdateComponent create(CoreComponent coreComponent) {
      // Fails at once with a NullPointerException instead of building a component around a null
      // dependency.
      Preconditions.checkNotNull(coreComponent);
      return new ForceAppUpdateComponentImpl(coreComponent);
    }
  }

  public static final class ForceAppUpdateComponentImpl implements ForceAppUpdateComponent {
    public final ForceAppUpdateComponentImpl forceAppUpdateComponentImpl = this;

    public Provider mapOfClassOfAndProviderOfFragmentProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public ForceAppUpdateComponentImpl(CoreComponent coreComponentParam) {
      initialize(coreComponentParam);
    }

    public final void initialize(final CoreComponent coreComponentParam) {
      // ForceAppUpdateFragment is the only fragment class in this map.
      this.mapOfClassOfAndProviderOfFragmentProvider = MapProviderFactory.builder(1).put(ForceAppUpdateFragment.class, (Provider) ForceAppUpdateFragment_Factory.create()).build();
      // SingleCheck keeps the first AppFragmentFactory it builds, so later injects reuse it.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndProviderOfFragmentProvider));
    }

    @Override
    public void inject(ForceAppUpdateActivity activity) {
      injectForceAppUpdateActivity(activity);
    }

    public final ForceAppUpdateActivity injectForceAppUpdateActivity(ForceAppUpdateActivity instance) {
      // Sets the activity's fragment factory field each time inject is called.
      ForceAppUpdateActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      return instance;
    }
  }
}
