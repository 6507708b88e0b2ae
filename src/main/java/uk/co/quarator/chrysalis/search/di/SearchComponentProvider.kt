/*
 * Implemented by the application, so activities can obtain a SearchComponent.
 */
package uk.co.quarator.chrysalis.search.di

internal interface SearchComponentProvider {
    fun provide(): SearchComponent
}
