/*
 * One generic method turns any non-null response into a Result of display data T.
 */
package uk.co.quarator.chrysalis.search.data

/**
 * Maps a data service's response to what the screen displays.
 */
interface TopicsDataMapper<T> {
    fun <DataResponse : Any> mapDataResponseToDisplayItems(response: DataResponse): Result<T>
}
