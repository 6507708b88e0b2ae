/*
 * Turns the tab order into fragment factories. Each Tab becomes a lambda that builds a new
 * FollowingFragment or SuggestionsFragment with the shared ViewModelFactory only when it is
 * invoked.
 */
package uk.co.quarator.chrysalis.mynews.ui

import androidx.fragment.app.Fragment
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel.Tab
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentFactorySet
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory

/** The tabs of Edit My News in the view model's order. */
class EditMyTopicsPagerFragmentProviderImpl(
    private val viewModelFactory: ViewModelFactory
) : EditMyTopicsPagerFragmentProvider {
    /**
     * Keeps the input order: [SUGGESTIONS, FOLLOWING] gives the suggestions factory index 0.
     */
    override fun getFragmentFactorySet(tabOrder: List<Tab>) =
        EditMyTopicsPagerFragmentFactorySet(tabOrder.map { tab ->
            {
                // The when covers every Tab value, so adding a Tab does not compile until it is
                // handled here. The cast gives both branches the Fragment type.
                when (tab) {
                    Tab.FOLLOWING -> FollowingFragment(viewModelFactory)
                    Tab.SUGGESTIONS -> SuggestionsFragment(viewModelFactory)
                } as Fragment
            }
        })
}
