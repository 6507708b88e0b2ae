/*
 * Two-state flag for whether a suggested topic still counts.
 */
package uk.co.quarator.android.editmytopics.follows

/**
 * A suggestion the user already follows is IRRELEVANT until it is unfollowed again.
 */
enum class SuggestionRelevancy {
    RELEVANT,
    IRRELEVANT
}
