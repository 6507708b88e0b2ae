/*
 * Generic fetch contract: the caller names the target type at runtime, and failures come back
 * inside the Result.
 */
package uk.co.quarator.android.dataprovider

import kotlin.reflect.KClass

/**
 * Fetches the document at url and decodes it as clazz.
 */
interface DataService {
    suspend fun <T : Any> getData(url: String, clazz: KClass<T>): Result<T>
}
