/*
 * Dagger factory for the update fragment: it needs no dependencies, so create() hands out the one
 * factory in InstanceHolder, and every get() or newInstance() constructs a new
 * ForceAppUpdateFragment, as its scope metadata is empty.
 */
package uk.co.quarator.chrysalis.core.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceAppUpdateFragment_Factory implements Factory<ForceAppUpdateFragment> {
  @Override
  public ForceAppUpdateFragment get() {
    return newInstance();
  }

  public static ForceAppUpdateFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForceAppUpdateFragment newInstance() {
    return new ForceAppUpdateFragment();
  }

  public static final class InstanceHolder {
    public static final ForceAppUpdateFragment_Factory INSTANCE = new ForceAppUpdateFragment_Factory();
  }
}
