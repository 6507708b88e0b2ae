/*
 * Fetches an Android system service by name and casts it to the requested type.
 */
package uk.co.quarator.rubik.medianotification.util

import android.content.Context

inline fun <reified T> Context.systemService(service: String): T = this.getSystemService(service) as T
