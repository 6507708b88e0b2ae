/*
 * Supplies the String that SMPModule binds under javax.inject.Named with the value
 * insecureSelector. The @Named value, not the type, keeps it apart from the secure selector
 * String, so an injection site must carry the same @Named value. Each get() calls the module again
 * and rejects null.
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
public final class SMPModule_ProvidesInsecureMediaSelectorFactory implements Factory<String> {
  @Override
  public String get() {
    return providesInsecureMediaSelector();
  }

  public static SMPModule_ProvidesInsecureMediaSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesInsecureMediaSelector() {
    return Preconditions.checkNotNullFromProvides(SMPModule.INSTANCE.providesInsecureMediaSelector());
  }

  private static final class InstanceHolder {
    private static final SMPModule_ProvidesInsecureMediaSelectorFactory INSTANCE = new SMPModule_ProvidesInsecureMediaSelectorFactory();
  }
}
