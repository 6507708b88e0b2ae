/*
 * Turns a SearchView's query listener into two lambdas, passing null query text on as an empty
 * string.
 */
package uk.co.quarator.chrysalis.search.util

import androidx.appcompat.widget.SearchView

internal fun SearchView.doOnSubmit(
    submitBlock: (String) -> Unit,
    textChangeBlock: (String) -> Unit
) = setOnQueryTextListener(object : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        submitBlock(query.orEmpty())
        // False lets the SearchView also run its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        textChangeBlock(newText.orEmpty())
        // True tells the SearchView the listener has handled the text change.
        return true
    }
})
