/*
 * A Dagger Factory for PushUnavailableDialogFragment. The constructor takes no dependencies, so
 * get() and newInstance() build a new fragment on every call. create() always returns the single
 * factory held in InstanceHolder.
 */
package uk.co.quarator.deeplink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushUnavailableDialogFragment_Factory implements Factory<PushUnavailableDialogFragment> {
  @Override
  public PushUnavailableDialogFragment get() {
    // The fragment has no scope, so each injection gets its own fragment.
    return newInstance();
  }

  public static PushUnavailableDialogFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushUnavailableDialogFragment newInstance() {
    return new PushUnavailableDialogFragment();
  }

  /**
   * Under JVM class initialisation rules, INSTANCE is built on the first create() call and is
   * shared after that.
   */
  public static final class InstanceHolder {
    public static final PushUnavailableDialogFragment_Factory INSTANCE = new PushUnavailableDialogFragment_Factory();
  }
}
