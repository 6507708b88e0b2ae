/*
 * Supplies the String that SMPModule binds under @Named with the value secureSelector. The
 * qualifier alone separates it from the insecure selector String of the same type. Each get() asks
 * the module afresh, and a null throws Dagger's not-null exception.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SMPModule_ProvidesSecureMediaSelectorFactory implements Factory<String> {
  @Override
  public String get() {
    return providesSecureMediaSelector();
  }

  public static SMPModule_ProvidesSecureMediaSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesSecureMediaSelector() {
    return Preconditions.checkNotNullFromProvides(SMPModule.INSTANCE.providesSecureMediaSelector());
  }

  // One stateless factory, created on first use.
  private static final class InstanceHolder {
    private static final SMPModule_ProvidesSecureMediaSelectorFactory INSTANCE = new SMPModule_ProvidesSecureMediaSelectorFactory();
  }
}
