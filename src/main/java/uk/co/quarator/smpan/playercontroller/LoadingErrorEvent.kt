/*
 * Bus event carrying the SMPError raised while loading media.
 */
package uk.co.quarator.smpan.playercontroller

import uk.co.quarator.smpan.media.errors.SMPError

class LoadingErrorEvent(val error: SMPError)
