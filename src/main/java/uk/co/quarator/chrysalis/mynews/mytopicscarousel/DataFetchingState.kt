/*
 * Lists the states the carousel load can be in, an error for a switched-off service, and the
 * follow flag of a sport.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel

/** Where loading the carousel's topics stands: TopicsCarouselLoaded carries them. */
sealed class DataFetchingState

object DataLoading : DataFetchingState()

object DataFailed : DataFetchingState()

/** The service behind the carousel is switched off. */
object DataDisabled : DataFetchingState()

/**
 * This is a single shared instance, so a failure can be recognised by comparing identity with
 * ServiceDisabledError.
 */
object ServiceDisabledError : Error("The topics service is switched off")

enum class SportFollowState { FOLLOWED, UNFOLLOWED }
