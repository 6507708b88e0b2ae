/*
 * Turns a response of any type into display items, wrapped in Result.
 */
package uk.co.quarator.android.editmytopics.follows

interface DataMapper<DisplayItems> {
    fun <DataResponse> mapDataResponseToDisplayItems(response: DataResponse): Result<DisplayItems>
}
