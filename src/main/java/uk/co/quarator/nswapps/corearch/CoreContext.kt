package uk.co.quarator.nswapps.corearch

/**
 * The app-wide context that an [AppWithCoreContext] creates once and hands out.
 */
interface CoreContext
