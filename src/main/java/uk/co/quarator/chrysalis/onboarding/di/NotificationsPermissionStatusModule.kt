/*
 * Binds the NotificationsPermissionStatus interface to its Android implementation for Dagger; the
 * Context parameter must already be provided elsewhere in the graph.
 */
package uk.co.quarator.chrysalis.onboarding.di

import android.content.Context

import dagger.Module
import dagger.Provides

import uk.co.quarator.chrysalis.onboarding.notifications.AndroidNotificationsPermissionStatus
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus

@Module
class NotificationsPermissionStatusModule {
    @Provides
    fun providesNotificationPermissionStatus(context: Context): NotificationsPermissionStatus {
        // A new instance is created on every injection, since no scope is declared.
        return AndroidNotificationsPermissionStatus(context)
    }
}
