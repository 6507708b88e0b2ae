package uk.co.quarator.android.editmytopics.tabs

import androidx.fragment.app.Fragment

/**
 * A set of factory methods for creating fragments for the tabs in the Edit My Topics view pager.
 */
data class EditMyTopicsPagerFragmentFactorySet(
    val factories: List<() -> Fragment>
)
