/*
 * Logs each response's status code and headers at debug level after the request proceeds, then
 * returns the response unchanged to the caller.
 */
package uk.co.quarator.chrysalis.core.network

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class ResponseHeaderInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        Timber.d("response code: ${response.code}")
        Timber.d("response headers: ${response.headers}")
        return response
    }
}
