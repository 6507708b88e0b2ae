/*
 * Supplies CommonNetworkUtil objects for dependency injection: get() takes a Context from the held
 * provider and passes it to newInstance, which calls the constructor. The Reusable scope is only
 * recorded as metadata, so every get() call creates a new instance.
 */
package uk.co.quarator.rubik.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class CommonNetworkUtil_Factory implements Factory<CommonNetworkUtil> {
  public final Provider<Context> contextProvider;

  public CommonNetworkUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonNetworkUtil get() {
    return newInstance(contextProvider.get());
  }

  public static CommonNetworkUtil_Factory create(Provider<Context> contextProvider) {
    return new CommonNetworkUtil_Factory(contextProvider);
  }

  public static CommonNetworkUtil newInstance(Context context) {
    return new CommonNetworkUtil(context);
  }
}
