/*
 * Wraps an Error as a failed Result; disabledFailure builds one whose isDisabledFailure check is
 * true.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel

data class Failure(val error: Error) : Result<Nothing>() {
    val isDisabledFailure: Boolean get() = error is ServiceDisabledError

    companion object {
        fun disabledFailure(): Failure = Failure(ServiceDisabledError)
    }
}
