/*
 * Supplies a DimensionResolver for injection by delegating to PluginBaseModule's provider method.
 * Each get() call fetches a Context from the held provider and passes it to provideDimenResolver.
 * That method calls the module singleton and throws NullPointerException if the module returns
 * null. Nothing is cached here, so every get() reaches the module again; create is a static
 * shortcut for the constructor.
 */
package uk.co.quarator.rubik.plugin.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.ui.DimensionResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PluginBaseModule_ProvideDimenResolverFactory implements Factory<DimensionResolver> {
  public final Provider<Context> contextProvider;

  public PluginBaseModule_ProvideDimenResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DimensionResolver get() {
    return provideDimenResolver(contextProvider.get());
  }

  public static PluginBaseModule_ProvideDimenResolverFactory create(
      Provider<Context> contextProvider) {
    return new PluginBaseModule_ProvideDimenResolverFactory(contextProvider);
  }

  public static DimensionResolver provideDimenResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(PluginBaseModule.INSTANCE.provideDimenResolver(context));
  }
}
