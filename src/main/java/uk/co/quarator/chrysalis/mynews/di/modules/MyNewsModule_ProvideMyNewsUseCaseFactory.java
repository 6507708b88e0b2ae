/*
 * Supplies a MyNewsUseCase from a FollowedTopicsContentProvider and an Android Context. get()
 * resolves both providers, content provider first, and passes them on through the static
 * provideMyNewsUseCase. That method calls MyNewsModule.INSTANCE.provideMyNewsUseCase and turns a
 * null result into a NullPointerException.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProvider;
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsModule_ProvideMyNewsUseCaseFactory implements Factory<MyNewsUseCase> {
  public final Provider<FollowedTopicsContentProvider> followedTopicsContentProviderProvider;

  // Which Context this yields is decided by the binding that feeds this provider; the factory
  // passes it on untouched.
  public final Provider<Context> contextProvider;

  public MyNewsModule_ProvideMyNewsUseCaseFactory(
      Provider<FollowedTopicsContentProvider> followedTopicsContentProviderProvider,
      Provider<Context> contextProvider) {
    this.followedTopicsContentProviderProvider = followedTopicsContentProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyNewsUseCase get() {
    // No instance is kept, so each call may build a separate use case with its own content
    // provider, unless those providers share one.
    return provideMyNewsUseCase(followedTopicsContentProviderProvider.get(), contextProvider.get());
  }

  public static MyNewsModule_ProvideMyNewsUseCaseFactory create(
      Provider<FollowedTopicsContentProvider> followedTopicsContentProviderProvider,
      Provider<Context> contextProvider) {
    return new MyNewsModule_ProvideMyNewsUseCaseFactory(followedTopicsContentProviderProvider, contextProvider);
  }

  public static MyNewsUseCase provideMyNewsUseCase(
      FollowedTopicsContentProvider followedTopicsContentProvider, Context context) {
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideMyNewsUseCase(followedTopicsContentProvider, context));
  }
}
