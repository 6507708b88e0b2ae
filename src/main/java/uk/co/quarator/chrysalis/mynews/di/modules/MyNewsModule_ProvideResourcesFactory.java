/*
 * Derives Resources from the application Context through MyNewsModule. The Context provider is
 * stored, and get() resolves it each time before calling the module method.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.res.Resources;
import android.content.Context;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsModule_ProvideResourcesFactory implements Factory<Resources> {
  public final Provider<Context> appContextProvider;

  public MyNewsModule_ProvideResourcesFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Resources get() {
    // The Context is resolved lazily at each call, not when the factory is built.
    return provideResources(appContextProvider.get());
  }

  public static MyNewsModule_ProvideResourcesFactory create(Provider<Context> appContextProvider) {
    return new MyNewsModule_ProvideResourcesFactory(appContextProvider);
  }

  public static Resources provideResources(Context appContext) {
    // A null Resources from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideResources(appContext));
  }
}
