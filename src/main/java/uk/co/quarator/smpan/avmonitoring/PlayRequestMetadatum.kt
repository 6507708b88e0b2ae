/*
 * Holds one key and value pair of play request metadata.
 */
package uk.co.quarator.smpan.avmonitoring

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
data class PlayRequestMetadatum(val key: String, val value: String)
