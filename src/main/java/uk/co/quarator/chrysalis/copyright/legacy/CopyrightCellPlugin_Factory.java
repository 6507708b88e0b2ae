package uk.co.quarator.chrysalis.copyright.legacy;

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
public final class CopyrightCellPlugin_Factory implements Factory<CopyrightCellPlugin> {
  private final Provider<StringResolver> stringResolverProvider;

  public CopyrightCellPlugin_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public CopyrightCellPlugin get() {
    // The resolver is fetched at call time, not when the factory is made.
    return newInstance(stringResolverProvider.get());
  }

  public static CopyrightCellPlugin_Factory create(Provider<StringResolver> stringResolverProvider) {
    return new CopyrightCellPlugin_Factory(stringResolverProvider);
  }

  public static CopyrightCellPlugin newInstance(StringResolver stringResolver) {
    return new CopyrightCellPlugin(stringResolver);
  }
}
