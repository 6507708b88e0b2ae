/*
 * Dagger factory for DarkModePreferenceMapper: get() builds a new mapper from the Context its
 * provider gives, keeping nothing between calls.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.content.Context;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DarkModePreferenceMapper_Factory implements Factory<DarkModePreferenceMapper> {
  // Resolved only in get(), so no Context is needed until a mapper is built.
  private final Provider<Context> contextProvider;

  public DarkModePreferenceMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DarkModePreferenceMapper get() {
    return newInstance(contextProvider.get());
  }

  public static DarkModePreferenceMapper_Factory create(Provider<Context> contextProvider) {
    return new DarkModePreferenceMapper_Factory(contextProvider);
  }

  // Builds a mapper from a Context the caller already holds.
  public static DarkModePreferenceMapper newInstance(Context context) {
    return new DarkModePreferenceMapper(context);
  }
}
