/*
 * Supplies a PreRollPluginFactoryProvider by taking a Context from its provider and passing it to
 * providesPreRollFactoryProvider on PreRollModule's shared INSTANCE. create builds the factory,
 * and get resolves the Context each time. The static method lets code holding a Context call the
 * module without going through a provider.
 */
package uk.co.quarator.chrysalis.preroll.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.preroll.PreRollPluginFactoryProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PreRollModule_ProvidesPreRollFactoryProviderFactory implements Factory<PreRollPluginFactoryProvider> {
  public final Provider<Context> contextProvider;

  public PreRollModule_ProvidesPreRollFactoryProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreRollPluginFactoryProvider get() {
    // Each call fetches a Context and calls the module afresh, because nothing is cached in this
    // class.
    return providesPreRollFactoryProvider(contextProvider.get());
  }

  public static PreRollModule_ProvidesPreRollFactoryProviderFactory create(
      Provider<Context> contextProvider) {
    return new PreRollModule_ProvidesPreRollFactoryProviderFactory(contextProvider);
  }

  public static PreRollPluginFactoryProvider providesPreRollFactoryProvider(Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing a null provider to consumers.
    return Preconditions.checkNotNullFromProvides(PreRollModule.INSTANCE.providesPreRollFactoryProvider(context));
  }
}
