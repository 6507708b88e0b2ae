/*
 * Models loading of suggested topics: in progress, loaded with the suggestions, or failed with an
 * error type.
 */
package uk.co.quarator.android.editmytopics

import uk.co.quarator.android.editmytopics.follows.SuggestedTopicData

import unnamed.ErrorType

sealed class SuggestionsDataState {

    object Loading : SuggestionsDataState()

    class Loaded(
        val suggestedTopics: List<SuggestedTopicData>
    ) : SuggestionsDataState()

    class Failed (
        val errorType: ErrorType
    ) : SuggestionsDataState()

}
