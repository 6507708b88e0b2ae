package uk.co.quarator.smpan

/**
 *  Any Symbol that is marked with @SMPExperimental is considered to be in it's test phase,
 *  and may change in the future without notice.
 *  Please read any relevant documentation before using a method/class etc
 */
@RequiresOptIn(message = "These APIs are experimental and not yet fully tested. They may change at any point and we encourage you to experiment " +
        "with them, but they should not be relied upon in live environments.")
/**
 * BINARY keeps the marker in compiled classes, so opt-in is enforced for library consumers without
 * reflection visibility.
 */
@Retention(value = AnnotationRetention.BINARY)
annotation class SMPExperimental
