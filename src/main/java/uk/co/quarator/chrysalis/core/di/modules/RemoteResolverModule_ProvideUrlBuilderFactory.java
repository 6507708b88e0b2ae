/*
 * Supplies a Kotlin two-argument function, taking a String and a ResolveLinkParams and returning a
 * String, as built by RemoteResolverModule's provideUrlBuilder. Dagger keys the binding on the
 * full Function2<String, ResolveLinkParams, String> type, so an injection site must ask for
 * exactly those type arguments.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function2;

import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteResolverModule_ProvideUrlBuilderFactory implements Factory<Function2<String, ResolveLinkParams, String>> {
  @Override
  public Function2<String, ResolveLinkParams, String> get() {
    return provideUrlBuilder();
  }

  public static RemoteResolverModule_ProvideUrlBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again, and a null throws Dagger's not-null exception.
   */
  public static Function2<String, ResolveLinkParams, String> provideUrlBuilder() {
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideUrlBuilder());
  }

  public static final class InstanceHolder {
    public static final RemoteResolverModule_ProvideUrlBuilderFactory INSTANCE = new RemoteResolverModule_ProvideUrlBuilderFactory();
  }
}
