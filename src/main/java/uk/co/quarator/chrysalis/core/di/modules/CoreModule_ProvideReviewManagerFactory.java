/*
 * Obtains a Play Core ReviewManager for a Context. get() takes the Context from its provider and
 * passes it through provideReviewManager to CoreModule.INSTANCE, and the result is checked for
 * null.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. The factory itself calls the module on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(contextProvider.get());
  }

  public static CoreModule_ProvideReviewManagerFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideReviewManagerFactory(contextProvider);
  }

  public static ReviewManager provideReviewManager(Context context) {
    // This helper can be called directly with a Context, without any Provider, and it applies the
    // same null check.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideReviewManager(context));
  }
}
