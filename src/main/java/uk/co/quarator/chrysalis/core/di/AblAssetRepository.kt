/*
 * Dagger qualifier, kept in class files, separating one binding from same-typed others.
 */
package uk.co.quarator.chrysalis.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AblAssetRepository
