/*
 * Builds ReadTimeProvider for dependency injection: each get() takes a StringResolver from
 * resolverProvider and passes it to newInstance, so every call gives a new provider and this
 * factory caches nothing.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.rubik.plugin.ui.StringResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReadTimeProvider_Factory implements Factory<ReadTimeProvider> {
  private final Provider<StringResolver> resolverProvider;

  public ReadTimeProvider_Factory(Provider<StringResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ReadTimeProvider get() {
    return newInstance(resolverProvider.get());
  }

  public static ReadTimeProvider_Factory create(Provider<StringResolver> resolverProvider) {
    return new ReadTimeProvider_Factory(resolverProvider);
  }

  // Builds directly for a caller that already holds a resolver, without going through a provider.
  public static ReadTimeProvider newInstance(StringResolver resolver) {
    return new ReadTimeProvider(resolver);
  }
}
