/*
 * Injects a SearchActivity from its application's SearchComponent; the application must implement
 * SearchComponentProvider, or the cast throws.
 */
package uk.co.quarator.chrysalis.search.di

import uk.co.quarator.chrysalis.search.ui.SearchActivity

fun SearchActivity.inject() {
    (applicationContext as SearchComponentProvider).provide().inject(this)
}
