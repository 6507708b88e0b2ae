package uk.co.quarator.rubik.content

/**
 * The product a call to action leads to.
 */
enum class Product { IPlayer, News, Weather, Bitesize, Sounds }
