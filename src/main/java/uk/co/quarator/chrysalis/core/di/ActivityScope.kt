/*
 * Dagger scope kept at runtime, so scoped bindings share one instance per component.
 */
package uk.co.quarator.chrysalis.core.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
