/*
 * Tab a follow change came from: following, suggestions or search.
 */
package uk.co.quarator.android.editmytopics

/**
 * The tab a change to the followed topics came from.
 */
enum class EntryPoint {
    FOLLOWING,
    SUGGESTIONS,
    SEARCH
}
