/*
 * Supplies a NotificationsPermissionStatus by calling the module's provides method with a Context
 * taken from the given provider. Nothing is cached: each get() resolves the context and asks the
 * module again. The static helper at the bottom lets the same call be made without a factory
 * instance.
 */
package uk.co.quarator.chrysalis.onboarding.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory implements Factory<NotificationsPermissionStatus> {
  public final NotificationsPermissionStatusModule module;

  public final Provider<Context> contextProvider;

  public NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory(
      NotificationsPermissionStatusModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsPermissionStatus get() {
    return providesNotificationPermissionStatus(module, contextProvider.get());
  }

  public static NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory create(
      NotificationsPermissionStatusModule module, Provider<Context> contextProvider) {
    return new NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory(module, contextProvider);
  }

  public static NotificationsPermissionStatus providesNotificationPermissionStatus(
      NotificationsPermissionStatusModule instance, Context context) {
    // A null from the module method becomes a NullPointerException here, so callers of get() and
    // of this helper never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationPermissionStatus(context));
  }
}
