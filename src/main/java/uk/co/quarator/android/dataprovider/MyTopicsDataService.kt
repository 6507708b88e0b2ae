/*
 * Typed counterpart of DataService, fixed to one model type per instance.
 */
package uk.co.quarator.android.dataprovider

/**
 * Fetches the document at url as the topics model T; a failure holds a DataException.
 */
interface MyTopicsDataService<T> {
    suspend fun getData(url: String): Result<T>
}
