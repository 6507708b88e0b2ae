package uk.co.quarator.android.editmytopics.tabs

import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel

/**
 * Exposes fragment factories.
 *
 * <p>
 * A fragment factory set is stored by the ViewPager2 adapter. The order of the factories in the
 * returned factory set determines the order of the pager fragments in the view.
 *
 * <p>
 * Fragments should be provided based on the given tab order.
 */
interface EditMyTopicsPagerFragmentProvider {
    /**
     * Factory order becomes page order, so the returned factories should follow tabOrder index by
     * index.
     */
    fun getFragmentFactorySet(
        tabOrder: List<EditMyTopicsViewModel.Tab>
    ): EditMyTopicsPagerFragmentFactorySet
}
