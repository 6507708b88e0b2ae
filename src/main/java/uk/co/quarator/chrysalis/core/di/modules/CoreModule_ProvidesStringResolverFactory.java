/*
 * Builds the StringResolver binding from the graph's Context. Each get() fetches the Context from
 * its provider and passes it to CoreModule's providesStringResolver, so nothing is cached and
 * every injection gets a fresh result from the module.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.content.Context;
import uk.co.quarator.rubik.plugin.ui.StringResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidesStringResolverFactory implements Factory<StringResolver> {
  private final Provider<Context> contextProvider;

  public CoreModule_ProvidesStringResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResolver get() {
    return providesStringResolver(contextProvider.get());
  }

  public static CoreModule_ProvidesStringResolverFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvidesStringResolverFactory(contextProvider);
  }

  // This method is static so the component can call it with a Context it already holds. A null
  // result throws Dagger's not-null exception.
  public static StringResolver providesStringResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesStringResolver(context));
  }
}
