/*
 * Receives a UAS call's result or a UASError; contravariant in T, so broader listeners fit.
 */
package uk.co.quarator.uas

import uk.co.quarator.uas.errors.UASError

interface UASListener<in T> {
    fun onSuccess(response: T)
    fun onError(uasError: UASError)
}
