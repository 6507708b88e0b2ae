/*
 * Supplies the URIEncoder binding. Both get() and the static provideUriEncoder ask CoreModule for
 * a value each time, since no scope reuses one. A null is rejected with Dagger's not-null check.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.chrysalis.core.util.URIEncoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideUriEncoderFactory implements Factory<URIEncoder> {
  @Override
  public URIEncoder get() {
    return provideUriEncoder();
  }

  public static CoreModule_ProvideUriEncoderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static URIEncoder provideUriEncoder() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideUriEncoder());
  }

  // Lazily holds the single factory that create() returns; one is enough because the factory has
  // no state.
  private static final class InstanceHolder {
    private static final CoreModule_ProvideUriEncoderFactory INSTANCE = new CoreModule_ProvideUriEncoderFactory();
  }
}
