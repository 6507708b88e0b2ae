/*
 * Lets the action mode clear the search view and end itself.
 */
package uk.co.quarator.android.editmytopics

/**
 * The edit my topics screen, as its action mode sees it.
 */
interface EditMyTopicsView {
    fun removeAndResetSearchView()
    fun closeActionMode()
}
