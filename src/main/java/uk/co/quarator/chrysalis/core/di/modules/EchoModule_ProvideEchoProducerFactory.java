/*
 * Supplies the echo Producer by calling EchoModule's provideEchoProducer on each get(). Unlike the
 * factories around it, this one wraps the call in no not-null check, so whatever the module
 * returns, null included, reaches the injection site unchanged.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.echo.enumerations.Producer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EchoModule_ProvideEchoProducerFactory implements Factory<Producer> {
  @Override
  public Producer get() {
    return provideEchoProducer();
  }

  public static EchoModule_ProvideEchoProducerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Producer provideEchoProducer() {
    return EchoModule.INSTANCE.provideEchoProducer();
  }

  private static final class InstanceHolder {
    private static final EchoModule_ProvideEchoProducerFactory INSTANCE = new EchoModule_ProvideEchoProducerFactory();
  }
}
