/*
 * Declares four marker annotations with binary retention: they stay in compiled classes but cannot
 * be seen through reflection at runtime.
 */
package uk.co.quarator.smpan.annotation

// Markers on the player library's declarations; they carry no behaviour.

@Retention(AnnotationRetention.BINARY)
annotation class SMPKeep

@Retention(AnnotationRetention.BINARY)
annotation class SMPUnpublished

@Retention(AnnotationRetention.BINARY)
annotation class ConfigServiceUnpublished

@Retention(AnnotationRetention.BINARY)
annotation class ExoplayerAdapterUnpublished
