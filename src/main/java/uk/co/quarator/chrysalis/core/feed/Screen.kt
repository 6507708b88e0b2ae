package uk.co.quarator.chrysalis.core.feed

/**
 * The feed screens whose address the app builds.
 */
enum class Screen { Home, Topics, Videos, Listen, Popular }
