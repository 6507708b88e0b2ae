package uk.co.quarator.chrysalis.mynews.mytopicscarousel

/** The outcome of loading the carousel's topics: Success with the data, or Failure. */
sealed class Result<out T>
